package cn.jpush.message;

public final class BluetoothInfo extends SubMessage {
    private static final BluetoothInfo DEFAULT_INSTANCE = new BluetoothInfo();

    private BluetoothInfo() {
    }

    BluetoothInfo(BluetoothInfoBuilder builder) {
        super(builder);
    }

    public static BluetoothInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BluetoothInfoBuilder newBuilder() {
        return new BluetoothInfoBuilder();
    }

    public static BluetoothInfoBuilder newBuilder(BluetoothInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BluetoothInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BluetoothInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BluetoothInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
