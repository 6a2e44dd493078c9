package cn.jpush.message;

public final class BatteryInfo extends SubMessage {
    private static final BatteryInfo DEFAULT_INSTANCE = new BatteryInfo();

    private BatteryInfo() {
    }

    BatteryInfo(BatteryInfoBuilder builder) {
        super(builder);
    }

    public static BatteryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatteryInfoBuilder newBuilder() {
        return new BatteryInfoBuilder();
    }

    public static BatteryInfoBuilder newBuilder(BatteryInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BatteryInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BatteryInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BatteryInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
