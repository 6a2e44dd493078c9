package cn.jpush.message;

public final class CrashInfoBuilder extends SubMessageBuilder<CrashInfo, CrashInfoBuilder> {

    CrashInfoBuilder() {
    }

    @Override
    public CrashInfo getDefaultInstanceForType() {
        return CrashInfo.getDefaultInstance();
    }

    @Override
    public CrashInfo buildPartial() {
        return new CrashInfo(this);
    }
}
