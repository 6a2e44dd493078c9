package cn.jpush.message;

public final class BasicInfoBuilder extends SubMessageBuilder<BasicInfo, BasicInfoBuilder> {

    BasicInfoBuilder() {
    }

    @Override
    public BasicInfo getDefaultInstanceForType() {
        return BasicInfo.getDefaultInstance();
    }

    @Override
    public BasicInfo buildPartial() {
        return new BasicInfo(this);
    }
}
