package cn.jpush.message;

public final class UserInfo extends SubMessage {
    private static final UserInfo DEFAULT_INSTANCE = new UserInfo();

    private UserInfo() {
    }

    UserInfo(UserInfoBuilder builder) {
        super(builder);
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoBuilder newBuilder() {
        return new UserInfoBuilder();
    }

    public static UserInfoBuilder newBuilder(UserInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UserInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UserInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
