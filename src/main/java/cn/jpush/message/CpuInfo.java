package cn.jpush.message;

public final class CpuInfo extends SubMessage {
    private static final CpuInfo DEFAULT_INSTANCE = new CpuInfo();

    private CpuInfo() {
    }

    CpuInfo(CpuInfoBuilder builder) {
        super(builder);
    }

    public static CpuInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CpuInfoBuilder newBuilder() {
        return new CpuInfoBuilder();
    }

    public static CpuInfoBuilder newBuilder(CpuInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public CpuInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public CpuInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public CpuInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
