package cn.jpush.message;

public final class AppListInfoBuilder extends SubMessageBuilder<AppListInfo, AppListInfoBuilder> {

    AppListInfoBuilder() {
    }

    @Override
    public AppListInfo getDefaultInstanceForType() {
        return AppListInfo.getDefaultInstance();
    }

    @Override
    public AppListInfo buildPartial() {
        return new AppListInfo(this);
    }
}
