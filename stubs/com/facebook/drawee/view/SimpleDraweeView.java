// Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco), which no registry here serves:
// an ImageView that shows a file, content or resource Uri and keeps a web Uri (no download here).
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    private Uri uri;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme)) {
            setImageDrawable(null);
        } else {
            super.setImageURI(uri);
        }
    }

    public Uri getImageUri() {
        return uri;
    }
}
