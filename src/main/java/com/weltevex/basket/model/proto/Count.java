package com.weltevex.basket.model.proto;

import java.util.Arrays;

public final class Count {

    public final Long time;
    public final Long start_time;
    public final Long end_time;
    public final Integer unread_message;
    public final Integer selected_num;
    public final Integer score;
    public final Integer total_play;
    public final Integer total_win;
    public final Integer rank;
    public final Integer score_offset;
    public final Integer origin_score;
    public final Integer average_score;
    public final Integer capacity;
    public final Integer member_count;
    public final Integer ready_count;

    private Count(Builder builder) {
        time = builder.time;
        start_time = builder.start_time;
        end_time = builder.end_time;
        unread_message = builder.unread_message;
        selected_num = builder.selected_num;
        score = builder.score;
        total_play = builder.total_play;
        total_win = builder.total_win;
        rank = builder.rank;
        score_offset = builder.score_offset;
        origin_score = builder.origin_score;
        average_score = builder.average_score;
        capacity = builder.capacity;
        member_count = builder.member_count;
        ready_count = builder.ready_count;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.time = time;
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.unread_message = unread_message;
        builder.selected_num = selected_num;
        builder.score = score;
        builder.total_play = total_play;
        builder.total_win = total_win;
        builder.rank = rank;
        builder.score_offset = score_offset;
        builder.origin_score = origin_score;
        builder.average_score = average_score;
        builder.capacity = capacity;
        builder.member_count = member_count;
        builder.ready_count = ready_count;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Count && Arrays.equals(values(), ((Count) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    private Object[] values() {
        return new Object[] {time, start_time, end_time, unread_message, selected_num, score, total_play, total_win, rank, score_offset, origin_score, average_score, capacity, member_count, ready_count};
    }

    public static final class Builder {
        public Long time;
        public Long start_time;
        public Long end_time;
        public Integer unread_message;
        public Integer selected_num;
        public Integer score;
        public Integer total_play;
        public Integer total_win;
        public Integer rank;
        public Integer score_offset;
        public Integer origin_score;
        public Integer average_score;
        public Integer capacity;
        public Integer member_count;
        public Integer ready_count;

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder unread_message(Integer unread_message) {
            this.unread_message = unread_message;
            return this;
        }

        public Builder selected_num(Integer selected_num) {
            this.selected_num = selected_num;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder total_play(Integer total_play) {
            this.total_play = total_play;
            return this;
        }

        public Builder total_win(Integer total_win) {
            this.total_win = total_win;
            return this;
        }

        public Builder rank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Builder score_offset(Integer score_offset) {
            this.score_offset = score_offset;
            return this;
        }

        public Builder origin_score(Integer origin_score) {
            this.origin_score = origin_score;
            return this;
        }

        public Builder average_score(Integer average_score) {
            this.average_score = average_score;
            return this;
        }

        public Builder capacity(Integer capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder member_count(Integer member_count) {
            this.member_count = member_count;
            return this;
        }

        public Builder ready_count(Integer ready_count) {
            this.ready_count = ready_count;
            return this;
        }

        public Count build() {
            return new Count(this);
        }
    }
}
