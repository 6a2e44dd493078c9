package cn.jpush.message;

public final class UserInfoBuilder extends SubMessageBuilder<UserInfo, UserInfoBuilder> {

    UserInfoBuilder() {
    }

    @Override
    public UserInfo getDefaultInstanceForType() {
        return UserInfo.getDefaultInstance();
    }

    @Override
    public UserInfo buildPartial() {
        return new UserInfo(this);
    }
}
