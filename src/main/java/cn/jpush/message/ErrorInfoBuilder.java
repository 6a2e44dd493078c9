package cn.jpush.message;

public final class ErrorInfoBuilder extends SubMessageBuilder<ErrorInfo, ErrorInfoBuilder> {

    ErrorInfoBuilder() {
    }

    @Override
    public ErrorInfo getDefaultInstanceForType() {
        return ErrorInfo.getDefaultInstance();
    }

    @Override
    public ErrorInfo buildPartial() {
        return new ErrorInfo(this);
    }
}
