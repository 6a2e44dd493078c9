package cn.jpush.message;

public final class PushInfoBuilder extends SubMessageBuilder<PushInfo, PushInfoBuilder> {

    PushInfoBuilder() {
    }

    @Override
    public PushInfo getDefaultInstanceForType() {
        return PushInfo.getDefaultInstance();
    }

    @Override
    public PushInfo buildPartial() {
        return new PushInfo(this);
    }
}
