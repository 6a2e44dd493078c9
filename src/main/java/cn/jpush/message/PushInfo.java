package cn.jpush.message;

public final class PushInfo extends SubMessage {
    private static final PushInfo DEFAULT_INSTANCE = new PushInfo();

    private PushInfo() {
    }

    PushInfo(PushInfoBuilder builder) {
        super(builder);
    }

    public static PushInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushInfoBuilder newBuilder() {
        return new PushInfoBuilder();
    }

    public static PushInfoBuilder newBuilder(PushInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PushInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PushInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PushInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
