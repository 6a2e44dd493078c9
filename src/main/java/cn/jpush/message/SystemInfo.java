package cn.jpush.message;

public final class SystemInfo extends SubMessage {
    private static final SystemInfo DEFAULT_INSTANCE = new SystemInfo();

    private SystemInfo() {
    }

    SystemInfo(SystemInfoBuilder builder) {
        super(builder);
    }

    public static SystemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SystemInfoBuilder newBuilder() {
        return new SystemInfoBuilder();
    }

    public static SystemInfoBuilder newBuilder(SystemInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SystemInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SystemInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SystemInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
