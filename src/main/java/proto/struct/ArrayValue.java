/*
 * Protobuf message that holds a repeated list of Value entries under field tag 1, with the shared
 * ADAPTER doing decoding, encoding and sizing. Decoding fills an ArrayValueBuilder, keeps
 * unrecognised fields as raw bytes and then builds the message. newBuilder copies both the values
 * and the unknown fields back into a fresh builder. Equality and hashing cover the list and the
 * unknown bytes, so two messages with equal values but different unknown fields are not equal.
 */
package proto.struct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.AbstractList;
import java.util.List;

import okio.ByteString;

public final class ArrayValue extends Message<ArrayValue, ArrayValue.ArrayValueBuilder> {
    /**
     * One adapter shared by every instance: the message is length-delimited when nested and
     * follows proto3 rules.
     */
    public static final ArrayValueAdapter ADAPTER = new ArrayValueAdapter(FieldEncoding.LENGTH_DELIMITED, ArrayValue.class, Syntax.PROTO_3);

    /**
     * Filled through Internal.immutableCopyOf from the constructor argument; treat it as
     * read-only.
     */
    public final List<Value> values;

    public ArrayValue(AbstractList abstractList, ByteString byteString) {
        super(ADAPTER, byteString);
        this.values = Internal.immutableCopyOf("values", abstractList);
    }

    @Override
    public ArrayValueBuilder newBuilder() {
        ArrayValueBuilder builder = new ArrayValueBuilder();
        builder.values.addAll(this.values);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArrayValue)) {
            return false;
        }
        ArrayValue arrayValue = (ArrayValue) obj;
        return unknownFields().equals(arrayValue.unknownFields()) && this.values.equals(arrayValue.values);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on each call. With an
        // unknown-fields hash of 2 and a list hash of 5, the result is 2*37+5 = 79.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int result = unknownFields().hashCode() * 37 + this.values.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        List<Value> list = this.values;
        if (!list.isEmpty()) {
            builder.append(", values=");
            builder.append(list);
        }
        // Each appended part begins with a two-character separator, and replace swaps it for the
        // prefix: ", values=[a]" becomes "ArrayValue{values=[a]}". With no values the builder is
        // empty, so replace only inserts the prefix, giving "ArrayValue{}".
        return builder.replace(0, 2, "ArrayValue{").append('}').toString();
    }

    public static final class ArrayValueAdapter extends ProtoAdapter {
        @Override // com.squareup.wire.ProtoAdapter
        public final Object decode(ProtoReader protoReader) throws IOException {
            ArrayValueBuilder arrayValueBuilder = new ArrayValueBuilder();
            // The token returned here is needed by endMessageAndGetUnknownFields to close this
            // nested message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 signals that the message's bytes are used up.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // Each tag-1 occurrence decodes one Value and appends it, so entries keep
                        // their wire order.
                        arrayValueBuilder.values.add((Value) Value.ADAPTER.decode(protoReader));
                        break;
                    default:
                        // Unknown tags are read and kept, so re-encoding preserves them.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            arrayValueBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return new ArrayValue(arrayValueBuilder.values, arrayValueBuilder.buildUnknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            ArrayValue arrayValue = (ArrayValue) obj;
            Value.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, arrayValue.values);
            protoWriter.writeBytes(arrayValue.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
            ArrayValue arrayValue = (ArrayValue) obj;
            // The reverse writer fills from the end, so the unknown bytes are written first in
            // order to land after the values, matching the forward encode.
            reverseProtoWriter.writeBytes(arrayValue.unknownFields());
            Value.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, arrayValue.values);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final int encodedSize(Object obj) {
            ArrayValue arrayValue = (ArrayValue) obj;
            return arrayValue.unknownFields().size() + Value.ADAPTER.asRepeated().encodedSizeWithTag(1, arrayValue.values);
        }

        public ArrayValueAdapter(FieldEncoding fieldEncoding, Class cls, Syntax syntax) {
            super(fieldEncoding, cls, syntax);
        }
    }

    public static final class ArrayValueBuilder extends Message.Builder<ArrayValue, ArrayValueBuilder> {
        /**
         * Raw mutable list that decode and callers append to before build.
         */
        public AbstractList values = Internal.newMutableList();

        @Override
        public ArrayValue build() {
            return new ArrayValue(this.values, buildUnknownFields());
        }
    }
}
