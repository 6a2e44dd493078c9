package cn.jpush.message;

public final class HostInfo extends SubMessage {
    private static final HostInfo DEFAULT_INSTANCE = new HostInfo();

    private HostInfo() {
    }

    HostInfo(HostInfoBuilder builder) {
        super(builder);
    }

    public static HostInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HostInfoBuilder newBuilder() {
        return new HostInfoBuilder();
    }

    public static HostInfoBuilder newBuilder(HostInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public HostInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public HostInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public HostInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
