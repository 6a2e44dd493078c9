package cn.jpush.message;

public final class DeviceInfoBuilder extends SubMessageBuilder<DeviceInfo, DeviceInfoBuilder> {

    DeviceInfoBuilder() {
    }

    @Override
    public DeviceInfo getDefaultInstanceForType() {
        return DeviceInfo.getDefaultInstance();
    }

    @Override
    public DeviceInfo buildPartial() {
        return new DeviceInfo(this);
    }
}
