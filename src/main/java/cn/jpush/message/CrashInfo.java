package cn.jpush.message;

public final class CrashInfo extends SubMessage {
    private static final CrashInfo DEFAULT_INSTANCE = new CrashInfo();

    private CrashInfo() {
    }

    CrashInfo(CrashInfoBuilder builder) {
        super(builder);
    }

    public static CrashInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CrashInfoBuilder newBuilder() {
        return new CrashInfoBuilder();
    }

    public static CrashInfoBuilder newBuilder(CrashInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CrashInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public CrashInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public CrashInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
