package com.weltevex.basket.event;

import com.weltevex.basket.model.proto.Region;

public class RegionSelectedEvent {

    private final Region region;

    public RegionSelectedEvent(Region region) {
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }
}
