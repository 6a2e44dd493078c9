package cn.jpush.message;

public final class TaskInfoBuilder extends SubMessageBuilder<TaskInfo, TaskInfoBuilder> {

    TaskInfoBuilder() {
    }

    @Override
    public TaskInfo getDefaultInstanceForType() {
        return TaskInfo.getDefaultInstance();
    }

    @Override
    public TaskInfo buildPartial() {
        return new TaskInfo(this);
    }
}
