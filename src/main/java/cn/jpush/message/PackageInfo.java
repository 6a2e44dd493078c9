package cn.jpush.message;

public final class PackageInfo extends SubMessage {
    private static final PackageInfo DEFAULT_INSTANCE = new PackageInfo();

    private PackageInfo() {
    }

    PackageInfo(PackageInfoBuilder builder) {
        super(builder);
    }

    public static PackageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PackageInfoBuilder newBuilder() {
        return new PackageInfoBuilder();
    }

    public static PackageInfoBuilder newBuilder(PackageInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PackageInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PackageInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PackageInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
