package cn.jpush.message;

public final class BatteryInfoBuilder extends SubMessageBuilder<BatteryInfo, BatteryInfoBuilder> {

    BatteryInfoBuilder() {
    }

    @Override
    public BatteryInfo getDefaultInstanceForType() {
        return BatteryInfo.getDefaultInstance();
    }

    @Override
    public BatteryInfo buildPartial() {
        return new BatteryInfo(this);
    }
}
