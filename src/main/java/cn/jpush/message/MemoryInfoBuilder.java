package cn.jpush.message;

// The builder of MemoryInfo.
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
