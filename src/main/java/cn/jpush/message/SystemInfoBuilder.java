package cn.jpush.message;

public final class SystemInfoBuilder extends SubMessageBuilder<SystemInfo, SystemInfoBuilder> {

    SystemInfoBuilder() {
    }

    @Override
    public SystemInfo getDefaultInstanceForType() {
        return SystemInfo.getDefaultInstance();
    }

    @Override
    public SystemInfo buildPartial() {
        return new SystemInfo(this);
    }
}
