package cn.jpush.message;

public final class PermissionInfo extends SubMessage {
    private static final PermissionInfo DEFAULT_INSTANCE = new PermissionInfo();

    private PermissionInfo() {
    }

    PermissionInfo(PermissionInfoBuilder builder) {
        super(builder);
    }

    public static PermissionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PermissionInfoBuilder newBuilder() {
        return new PermissionInfoBuilder();
    }

    public static PermissionInfoBuilder newBuilder(PermissionInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PermissionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PermissionInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public PermissionInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
