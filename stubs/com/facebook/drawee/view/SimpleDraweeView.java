// Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco), which no registry here serves:
// an ImageView that shows a file, content or resource Uri; a web Uri is fetched off the main thread (the JVM's
// http/https) and shown on the main thread if the view still shows that Uri. FETCHING counts the fetches not yet
// shown (the device stand-in waits for them).
package com.facebook.drawee.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleDraweeView extends ImageView {
    public static final AtomicInteger FETCHING = new AtomicInteger();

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
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            setImageDrawable(null);
            FETCHING.incrementAndGet();
            new Thread(new Fetch(uri)).start();
        } else {
            setImageDrawable(null);
        }
    }

    private class Fetch implements Runnable {
        final Uri uri;

        Fetch(Uri uri) {
            this.uri = uri;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uri.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(new Show(uri, bitmap));
        }
    }

    private class Show implements Runnable {
        final Uri uri;
        final Bitmap bitmap;

        Show(Uri uri, Bitmap bitmap) {
            this.uri = uri;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            FETCHING.decrementAndGet();
            if (uri.equals(SimpleDraweeView.this.uri)) {
                setImageBitmap(bitmap);
            }
        }
    }
}
