package cn.jpush.message;

public final class ErrorInfo extends SubMessage {
    private static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();

    private ErrorInfo() {
    }

    ErrorInfo(ErrorInfoBuilder builder) {
        super(builder);
    }

    public static ErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorInfoBuilder newBuilder() {
        return new ErrorInfoBuilder();
    }

    public static ErrorInfoBuilder newBuilder(ErrorInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ErrorInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ErrorInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ErrorInfoBuilder toBuilder() {
        return newBuilder(this);
    }
}
