package cn.jpush.message;

public final class StorageInfo extends SubMessage {
    private static final StorageInfo DEFAULT_INSTANCE = new StorageInfo();

    private StorageInfo() {
    }

    StorageInfo(StorageInfoBuilder builder) {
        super(builder);
    }

    public static StorageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StorageInfoBuilder newBuilder() {
        return new StorageInfoBuilder();
    }

    public static StorageInfoBuilder newBuilder(StorageInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public StorageInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StorageInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public StorageInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
