package cn.jpush.message;

public final class ProcessInfo extends SubMessage {
    private static final ProcessInfo DEFAULT_INSTANCE = new ProcessInfo();

    private ProcessInfo() {
    }

    ProcessInfo(ProcessInfoBuilder builder) {
        super(builder);
    }

    public static ProcessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProcessInfoBuilder newBuilder() {
        return new ProcessInfoBuilder();
    }

    public static ProcessInfoBuilder newBuilder(ProcessInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ProcessInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ProcessInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ProcessInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
