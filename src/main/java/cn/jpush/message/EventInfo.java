package cn.jpush.message;

public final class EventInfo extends SubMessage {
    private static final EventInfo DEFAULT_INSTANCE = new EventInfo();

    private EventInfo() {
    }

    EventInfo(EventInfoBuilder builder) {
        super(builder);
    }

    public static EventInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventInfoBuilder newBuilder() {
        return new EventInfoBuilder();
    }

    public static EventInfoBuilder newBuilder(EventInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EventInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public EventInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public EventInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
