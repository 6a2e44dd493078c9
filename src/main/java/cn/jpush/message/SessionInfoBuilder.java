package cn.jpush.message;

// The builder of SessionInfo.
public final class SessionInfoBuilder extends SubMessageBuilder<SessionInfo, SessionInfoBuilder> {

    SessionInfoBuilder() {
    }

    @Override
    public SessionInfo getDefaultInstanceForType() {
        return SessionInfo.getDefaultInstance();
    }

    @Override
    public SessionInfo buildPartial() {
        return new SessionInfo(this);
    }
}
