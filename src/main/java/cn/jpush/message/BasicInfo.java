package cn.jpush.message;

public final class BasicInfo extends SubMessage {
    private static final BasicInfo DEFAULT_INSTANCE = new BasicInfo();

    private BasicInfo() {
    }

    BasicInfo(BasicInfoBuilder builder) {
        super(builder);
    }

    public static BasicInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BasicInfoBuilder newBuilder() {
        return new BasicInfoBuilder();
    }

    public static BasicInfoBuilder newBuilder(BasicInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BasicInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BasicInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BasicInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
