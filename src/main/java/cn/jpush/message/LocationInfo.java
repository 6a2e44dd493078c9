package cn.jpush.message;

public final class LocationInfo extends SubMessage {
    private static final LocationInfo DEFAULT_INSTANCE = new LocationInfo();

    private LocationInfo() {
    }

    LocationInfo(LocationInfoBuilder builder) {
        super(builder);
    }

    public static LocationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationInfoBuilder newBuilder() {
        return new LocationInfoBuilder();
    }

    public static LocationInfoBuilder newBuilder(LocationInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LocationInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public LocationInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LocationInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
