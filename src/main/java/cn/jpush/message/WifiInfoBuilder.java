package cn.jpush.message;

public final class WifiInfoBuilder extends SubMessageBuilder<WifiInfo, WifiInfoBuilder> {

    WifiInfoBuilder() {
    }

    @Override
    public WifiInfo getDefaultInstanceForType() {
        return WifiInfo.getDefaultInstance();
    }

    @Override
    public WifiInfo buildPartial() {
        return new WifiInfo(this);
    }
}
