package cn.jpush.message;

// The builder of PermissionInfo.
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
