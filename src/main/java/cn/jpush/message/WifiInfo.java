package cn.jpush.message;

public final class WifiInfo extends SubMessage {
    private static final WifiInfo DEFAULT_INSTANCE = new WifiInfo();

    private WifiInfo() {
    }

    WifiInfo(WifiInfoBuilder builder) {
        super(builder);
    }

    public static WifiInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WifiInfoBuilder newBuilder() {
        return new WifiInfoBuilder();
    }

    public static WifiInfoBuilder newBuilder(WifiInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public WifiInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public WifiInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public WifiInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
