package cn.jpush.message;

public final class LocationInfoBuilder extends SubMessageBuilder<LocationInfo, LocationInfoBuilder> {

    LocationInfoBuilder() {
    }

    @Override
    public LocationInfo getDefaultInstanceForType() {
        return LocationInfo.getDefaultInstance();
    }

    @Override
    public LocationInfo buildPartial() {
        return new LocationInfo(this);
    }
}
