package cn.jpush.message;

// The builder of ErrorInfo.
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
