package cn.jpush.message;

// The builder of PackageInfo.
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
