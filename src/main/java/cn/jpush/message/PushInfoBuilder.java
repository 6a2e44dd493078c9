package cn.jpush.message;

// The builder of PushInfo.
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
