package cn.jpush.message;

public final class SessionInfo extends SubMessage {
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();

    private SessionInfo() {
    }

    SessionInfo(SessionInfoBuilder builder) {
        super(builder);
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionInfoBuilder newBuilder() {
        return new SessionInfoBuilder();
    }

    public static SessionInfoBuilder newBuilder(SessionInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SessionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SessionInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SessionInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
