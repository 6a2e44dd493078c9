package cn.jpush.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

// One of the 26 sub-messages of DeviceReport. The report only carries them and neither file sets or
// reads a field of theirs, so they have none: each writes an empty message, and reading one skips
// what it holds (protobuf 2.4 lite keeps no unknown fields).
public abstract class SubMessage extends GeneratedMessageLite {

    SubMessage() {
    }

    SubMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
    }

    @Override
    public final int getSerializedSize() {
        return 0;
    }

    public final boolean isInitialized() {
        return true;
    }
}
