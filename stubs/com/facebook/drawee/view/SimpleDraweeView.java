// Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco), which no registry here serves:
// an ImageView that shows a file, content or resource Uri and keeps a web Uri (no download here).
package com.facebook.drawee.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class SimpleDraweeView extends ImageView {
    private Uri uri;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        String scheme = uri == null ? null : uri.getScheme();
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            setImageResource(Integer.parseInt(uri.getLastPathSegment()));
        } else if (ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                setImageDrawable(null);
            }
        } else {
            setImageDrawable(null);
        }
    }
}
