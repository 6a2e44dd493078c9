package cn.jpush.message;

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
