package cn.jpush.message;

// The builder of SdkInfo.
public final class SdkInfoBuilder extends SubMessageBuilder<SdkInfo, SdkInfoBuilder> {

    SdkInfoBuilder() {
    }

    @Override
    public SdkInfo getDefaultInstanceForType() {
        return SdkInfo.getDefaultInstance();
    }

    @Override
    public SdkInfo buildPartial() {
        return new SdkInfo(this);
    }
}
