package cn.jpush.message;

public final class PermissionInfoBuilder extends SubMessageBuilder<PermissionInfo, PermissionInfoBuilder> {

    PermissionInfoBuilder() {
    }

    @Override
    public PermissionInfo getDefaultInstanceForType() {
        return PermissionInfo.getDefaultInstance();
    }

    @Override
    public PermissionInfo buildPartial() {
        return new PermissionInfo(this);
    }
}
