package cn.jpush.message;

public final class ScreenInfoBuilder extends SubMessageBuilder<ScreenInfo, ScreenInfoBuilder> {

    ScreenInfoBuilder() {
    }

    @Override
    public ScreenInfo getDefaultInstanceForType() {
        return ScreenInfo.getDefaultInstance();
    }

    @Override
    public ScreenInfo buildPartial() {
        return new ScreenInfo(this);
    }
}
