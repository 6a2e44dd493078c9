package cn.jpush.message;

public final class EventInfoBuilder extends SubMessageBuilder<EventInfo, EventInfoBuilder> {

    EventInfoBuilder() {
    }

    @Override
    public EventInfo getDefaultInstanceForType() {
        return EventInfo.getDefaultInstance();
    }

    @Override
    public EventInfo buildPartial() {
        return new EventInfo(this);
    }
}
