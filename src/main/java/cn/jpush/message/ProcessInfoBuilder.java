package cn.jpush.message;

public final class ProcessInfoBuilder extends SubMessageBuilder<ProcessInfo, ProcessInfoBuilder> {

    ProcessInfoBuilder() {
    }

    @Override
    public ProcessInfo getDefaultInstanceForType() {
        return ProcessInfo.getDefaultInstance();
    }

    @Override
    public ProcessInfo buildPartial() {
        return new ProcessInfo(this);
    }
}
