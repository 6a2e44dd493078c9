package cn.jpush.message;

public final class NetworkInfo extends SubMessage {
    private static final NetworkInfo DEFAULT_INSTANCE = new NetworkInfo();

    private NetworkInfo() {
    }

    NetworkInfo(NetworkInfoBuilder builder) {
        super(builder);
    }

    public static NetworkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkInfoBuilder newBuilder() {
        return new NetworkInfoBuilder();
    }

    public static NetworkInfoBuilder newBuilder(NetworkInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public NetworkInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NetworkInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public NetworkInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
