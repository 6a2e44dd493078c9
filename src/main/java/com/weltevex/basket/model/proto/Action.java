package com.weltevex.basket.model.proto;

import android.net.Uri;
import android.os.Bundle;

public final class Action {

    public final Type type;
    public final Class<?> clazz;
    public final Bundle bundle;
    public final Uri uri;
    public final String url;
    public final Runnable runnable;

    private Action(Builder builder) {
        type = builder.type;
        clazz = builder.clazz;
        bundle = builder.bundle;
        uri = builder.uri;
        url = builder.url;
        runnable = builder.runnable;
    }

    public enum Type {
        JUMP,
        JUMP_CLEAR_BADGE,
        NEXT_REGION,
        SELECT_REGION,
        LOGOUT,
        RUNNABLE,
        SELECT_MEMBER,
        SELECT_STYLE,
        SELECT_STATURE,
        SELECT_DAY,
        SHOW_USER_CARD
    }

    public static final class Builder {
        public Type type;
        public Class<?> clazz;
        public Bundle bundle;
        public Uri uri;
        public String url;
        public Runnable runnable;

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder clazz(Class<?> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder bundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder runnable(Runnable runnable) {
            this.runnable = runnable;
            return this;
        }

        public Action build() {
            return new Action(this);
        }
    }
}
