package cn.jpush.message;

// The builder of LocationInfo.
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
