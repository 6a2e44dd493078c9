package cn.jpush.message;

public final class AppInfoBuilder extends SubMessageBuilder<AppInfo, AppInfoBuilder> {

    AppInfoBuilder() {
    }

    @Override
    public AppInfo getDefaultInstanceForType() {
        return AppInfo.getDefaultInstance();
    }

    @Override
    public AppInfo buildPartial() {
        return new AppInfo(this);
    }
}
