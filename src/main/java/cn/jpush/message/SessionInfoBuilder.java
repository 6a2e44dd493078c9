package cn.jpush.message;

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
