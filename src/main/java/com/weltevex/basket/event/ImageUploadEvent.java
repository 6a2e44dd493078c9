package com.weltevex.basket.event;

import android.net.Uri;

public class ImageUploadEvent {

    private final Uri uri;

    public ImageUploadEvent(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
