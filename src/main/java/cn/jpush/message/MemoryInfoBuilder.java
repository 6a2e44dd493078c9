package cn.jpush.message;

public final class MemoryInfoBuilder extends SubMessageBuilder<MemoryInfo, MemoryInfoBuilder> {

    MemoryInfoBuilder() {
    }

    @Override
    public MemoryInfo getDefaultInstanceForType() {
        return MemoryInfo.getDefaultInstance();
    }

    @Override
    public MemoryInfo buildPartial() {
        return new MemoryInfo(this);
    }
}
