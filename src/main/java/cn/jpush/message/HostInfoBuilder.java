package cn.jpush.message;

public final class HostInfoBuilder extends SubMessageBuilder<HostInfo, HostInfoBuilder> {

    HostInfoBuilder() {
    }

    @Override
    public HostInfo getDefaultInstanceForType() {
        return HostInfo.getDefaultInstance();
    }

    @Override
    public HostInfo buildPartial() {
        return new HostInfo(this);
    }
}
