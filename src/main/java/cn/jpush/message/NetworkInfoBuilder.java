package cn.jpush.message;

public final class NetworkInfoBuilder extends SubMessageBuilder<NetworkInfo, NetworkInfoBuilder> {

    NetworkInfoBuilder() {
    }

    @Override
    public NetworkInfo getDefaultInstanceForType() {
        return NetworkInfo.getDefaultInstance();
    }

    @Override
    public NetworkInfo buildPartial() {
        return new NetworkInfo(this);
    }
}
