package cn.jpush.message;

public final class DeviceInfo extends SubMessage {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    DeviceInfo(DeviceInfoBuilder builder) {
        super(builder);
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoBuilder newBuilder() {
        return new DeviceInfoBuilder();
    }

    public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public DeviceInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public DeviceInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public DeviceInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
