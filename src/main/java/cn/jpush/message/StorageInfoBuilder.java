package cn.jpush.message;

public final class StorageInfoBuilder extends SubMessageBuilder<StorageInfo, StorageInfoBuilder> {

    StorageInfoBuilder() {
    }

    @Override
    public StorageInfo getDefaultInstanceForType() {
        return StorageInfo.getDefaultInstance();
    }

    @Override
    public StorageInfo buildPartial() {
        return new StorageInfo(this);
    }
}
