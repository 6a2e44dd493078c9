package cn.jpush.message;

public final class TaskInfo extends SubMessage {
    private static final TaskInfo DEFAULT_INSTANCE = new TaskInfo();

    private TaskInfo() {
    }

    TaskInfo(TaskInfoBuilder builder) {
        super(builder);
    }

    public static TaskInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaskInfoBuilder newBuilder() {
        return new TaskInfoBuilder();
    }

    public static TaskInfoBuilder newBuilder(TaskInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TaskInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TaskInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TaskInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
