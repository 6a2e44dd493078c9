package cn.jpush.message;

public final class MemoryInfo extends SubMessage {
    private static final MemoryInfo DEFAULT_INSTANCE = new MemoryInfo();

    private MemoryInfo() {
    }

    MemoryInfo(MemoryInfoBuilder builder) {
        super(builder);
    }

    public static MemoryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MemoryInfoBuilder newBuilder() {
        return new MemoryInfoBuilder();
    }

    public static MemoryInfoBuilder newBuilder(MemoryInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public MemoryInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MemoryInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public MemoryInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
