package cn.jpush.message;

public final class AppInfo extends SubMessage {
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();

    private AppInfo() {
    }

    AppInfo(AppInfoBuilder builder) {
        super(builder);
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfoBuilder newBuilder() {
        return new AppInfoBuilder();
    }

    public static AppInfoBuilder newBuilder(AppInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AppInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public AppInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
