package com.weltevex.basket.model.proto;

import java.util.Arrays;

public final class Flag {

    public final Boolean is_selected;
    public final Boolean loading;
    public final Boolean is_ready;
    public final Boolean is_admin;
    public final Boolean is_me;
    public final Boolean is_matching;
    public final Boolean is_winner;
    public final Boolean in_room;

    private Flag(Builder builder) {
        is_selected = builder.is_selected;
        loading = builder.loading;
        is_ready = builder.is_ready;
        is_admin = builder.is_admin;
        is_me = builder.is_me;
        is_matching = builder.is_matching;
        is_winner = builder.is_winner;
        in_room = builder.in_room;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.is_selected = is_selected;
        builder.loading = loading;
        builder.is_ready = is_ready;
        builder.is_admin = is_admin;
        builder.is_me = is_me;
        builder.is_matching = is_matching;
        builder.is_winner = is_winner;
        builder.in_room = in_room;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Flag && Arrays.equals(values(), ((Flag) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    private Object[] values() {
        return new Object[] {is_selected, loading, is_ready, is_admin, is_me, is_matching, is_winner, in_room};
    }

    public static final class Builder {
        public Boolean is_selected;
        public Boolean loading;
        public Boolean is_ready;
        public Boolean is_admin;
        public Boolean is_me;
        public Boolean is_matching;
        public Boolean is_winner;
        public Boolean in_room;

        public Builder is_selected(Boolean is_selected) {
            this.is_selected = is_selected;
            return this;
        }

        public Builder loading(Boolean loading) {
            this.loading = loading;
            return this;
        }

        public Builder is_ready(Boolean is_ready) {
            this.is_ready = is_ready;
            return this;
        }

        public Builder is_admin(Boolean is_admin) {
            this.is_admin = is_admin;
            return this;
        }

        public Builder is_me(Boolean is_me) {
            this.is_me = is_me;
            return this;
        }

        public Builder is_matching(Boolean is_matching) {
            this.is_matching = is_matching;
            return this;
        }

        public Builder is_winner(Boolean is_winner) {
            this.is_winner = is_winner;
            return this;
        }

        public Builder in_room(Boolean in_room) {
            this.in_room = in_room;
            return this;
        }

        public Flag build() {
            return new Flag(this);
        }
    }
}
