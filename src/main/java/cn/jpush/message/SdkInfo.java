package cn.jpush.message;

public final class SdkInfo extends SubMessage {
    private static final SdkInfo DEFAULT_INSTANCE = new SdkInfo();

    private SdkInfo() {
    }

    SdkInfo(SdkInfoBuilder builder) {
        super(builder);
    }

    public static SdkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SdkInfoBuilder newBuilder() {
        return new SdkInfoBuilder();
    }

    public static SdkInfoBuilder newBuilder(SdkInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SdkInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SdkInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SdkInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
