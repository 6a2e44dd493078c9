/*
 * Holds two shared placeholder protos: a Region named with the localized unknown string, and a
 * User.Count with zero plays and zero wins. Both are built when the class loads, so the
 * application instance must already exist.
 */
package com.weltevex.basket.model;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.proto.Region;
import com.weltevex.basket.model.proto.User;

public class ModelDefaults {
    public static final Region unknownRegion = new Region.Builder().region_id("")
            .name(VitalityApplication.getInstance().getString(R.string.unknown))
            .build();
    public static final User.Count emptyCount = new User.Count.Builder().total_play(0)
            .total_win(0)
            .build();
}
