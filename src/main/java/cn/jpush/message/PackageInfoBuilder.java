package cn.jpush.message;

public final class PackageInfoBuilder extends SubMessageBuilder<PackageInfo, PackageInfoBuilder> {

    PackageInfoBuilder() {
    }

    @Override
    public PackageInfo getDefaultInstanceForType() {
        return PackageInfo.getDefaultInstance();
    }

    @Override
    public PackageInfo buildPartial() {
        return new PackageInfo(this);
    }
}
