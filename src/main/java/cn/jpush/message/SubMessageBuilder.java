package cn.jpush.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

@SuppressWarnings("unchecked")
public abstract class SubMessageBuilder<M extends SubMessage, B extends SubMessageBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    SubMessageBuilder() {
    }

    @Override
    public final B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int tag = input.readTag();
        while (tag != 0 && input.skipField(tag)) {
            tag = input.readTag();
        }
        return (B) this;
    }

    @Override
    public final B mergeFrom(M other) {
        return (B) this;
    }

    @Override
    public abstract M buildPartial();

    @Override
    public final M build() {
        return buildPartial();
    }

    @Override
    public final B clone() {
        return (B) getDefaultInstanceForType().newBuilderForType();
    }

    public final boolean isInitialized() {
        return true;
    }
}
