package cn.jpush.message;

public final class BluetoothInfoBuilder extends SubMessageBuilder<BluetoothInfo, BluetoothInfoBuilder> {

    BluetoothInfoBuilder() {
    }

    @Override
    public BluetoothInfo getDefaultInstanceForType() {
        return BluetoothInfo.getDefaultInstance();
    }

    @Override
    public BluetoothInfo buildPartial() {
        return new BluetoothInfo(this);
    }
}
