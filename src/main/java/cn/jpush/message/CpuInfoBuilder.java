package cn.jpush.message;

public final class CpuInfoBuilder extends SubMessageBuilder<CpuInfo, CpuInfoBuilder> {

    CpuInfoBuilder() {
    }

    @Override
    public CpuInfo getDefaultInstanceForType() {
        return CpuInfo.getDefaultInstance();
    }

    @Override
    public CpuInfo buildPartial() {
        return new CpuInfo(this);
    }
}
