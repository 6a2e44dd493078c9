package cn.jpush.message;

public final class ScreenInfo extends SubMessage {
    private static final ScreenInfo DEFAULT_INSTANCE = new ScreenInfo();

    private ScreenInfo() {
    }

    ScreenInfo(ScreenInfoBuilder builder) {
        super(builder);
    }

    public static ScreenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScreenInfoBuilder newBuilder() {
        return new ScreenInfoBuilder();
    }

    public static ScreenInfoBuilder newBuilder(ScreenInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ScreenInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ScreenInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ScreenInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
