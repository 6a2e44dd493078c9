package com.weltevex.basket.event;

import android.net.Uri;

public class AvatarChangedEvent {

    private final Uri uri;
    private final String url;

    public AvatarChangedEvent(Uri uri, String url) {
        this.uri = uri;
        this.url = url;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
