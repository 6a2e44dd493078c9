package cn.jpush.message;

public final class AppListInfo extends SubMessage {
    private static final AppListInfo DEFAULT_INSTANCE = new AppListInfo();

    private AppListInfo() {
    }

    AppListInfo(AppListInfoBuilder builder) {
        super(builder);
    }

    public static AppListInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppListInfoBuilder newBuilder() {
        return new AppListInfoBuilder();
    }

    public static AppListInfoBuilder newBuilder(AppListInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppListInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AppListInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public AppListInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
