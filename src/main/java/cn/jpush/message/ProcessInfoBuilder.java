package cn.jpush.message;

// The builder of ProcessInfo.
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
