/*
 * Protobuf message that holds a repeated list of KeyValue entries under field tag 1, with the
 * shared ADAPTER handling decoding, encoding, sizing and redaction. Decoding collects entries and
 * unrecognised fields in a KeyValueListBuilder before building the message. newBuilder copies
 * values and unknown fields back into a fresh builder. Redaction produces a copy in which every
 * entry is redacted by the KeyValue adapter and all unknown fields are dropped. Equality and
 * hashing cover both the list and the unknown bytes.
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
import java.util.List;

import okio.ByteString;

public final class KeyValueList extends Message<KeyValueList, KeyValueList.KeyValueListBuilder> {
    /**
     * One adapter shared by all instances: length-delimited when nested, with proto3 rules.
     */
    public static final KeyValueListAdapter ADAPTER = new KeyValueListAdapter(FieldEncoding.LENGTH_DELIMITED, KeyValueList.class, Syntax.PROTO_3);

    /**
     * Set through Internal.immutableCopyOf in the constructor, so a built message's list should be
     * treated as read-only.
     */
    public final List<KeyValue> values;

    public KeyValueList(List<KeyValue> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.values = Internal.immutableCopyOf("values", list);
    }

    @Override
    public final KeyValueListBuilder newBuilder() {
        KeyValueListBuilder builder = new KeyValueListBuilder();
        builder.values.addAll(this.values);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValueList)) {
            return false;
        }
        KeyValueList keyValueList = (KeyValueList) obj;
        return unknownFields().equals(keyValueList.unknownFields()) && this.values.equals(keyValueList.values);
    }

    @Override
    public final int hashCode() {
        // A stored 0 means the hash has not been computed yet, so a real hash of 0 is recomputed
        // each time. For example, an unknown-fields hash of 1 and a list hash of 4 give 1*37+4 =
        // 41.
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
        List<KeyValue> list = this.values;
        if (!list.isEmpty()) {
            builder.append(", values=");
            builder.append(list);
        }
        // replace(0, 2, ...) swaps the leading ", " for the prefix, giving
        // "KeyValueList{values=[...]}". An empty list leaves the builder empty, so the result is
        // just "KeyValueList{}".
        return builder.replace(0, 2, "KeyValueList{").append('}').toString();
    }

    public static final class KeyValueListAdapter extends ProtoAdapter {
        @Override // com.squareup.wire.ProtoAdapter
        public final Object decode(ProtoReader protoReader) throws IOException {
            KeyValueListBuilder keyValueListBuilder = new KeyValueListBuilder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the loop once the message's bytes are consumed.
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    // Any tag other than 1 is read and stored as an unknown field, so a later
                    // encode writes it back out.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // Each tag-1 occurrence adds one decoded KeyValue, so repeated entries keep
                    // their wire order.
                    keyValueListBuilder.values.add((KeyValue) KeyValue.ADAPTER.decode(protoReader));
                }
            }
            keyValueListBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return new KeyValueList(keyValueListBuilder.values, keyValueListBuilder.buildUnknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            KeyValueList keyValueList = (KeyValueList) obj;
            KeyValue.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, keyValueList.values);
            // Known field first, then unknown bytes, which is the same order decode meets them in.
            protoWriter.writeBytes(keyValueList.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
            KeyValueList keyValueList = (KeyValueList) obj;
            // The reverse writer builds output from the end, so the unknown bytes are written
            // first here to end up after the values.
            reverseProtoWriter.writeBytes(keyValueList.unknownFields());
            KeyValue.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, keyValueList.values);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final int encodedSize(Object obj) {
            KeyValueList keyValueList = (KeyValueList) obj;
            // Total size is the raw unknown-byte length plus the tagged size of every entry.
            return keyValueList.unknownFields().size() + KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, keyValueList.values);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final Object redact(Object obj) {
            // Builds a new list rather than changing the input, redacting each KeyValue through
            // its own adapter.
            KeyValueListBuilder keyValueListBuilder = new KeyValueListBuilder();
            for (KeyValue keyValue : ((KeyValueList) obj).values) {
                keyValueListBuilder.values.add((KeyValue) KeyValue.ADAPTER.redact(keyValue));
            }
            // ByteString.EMPTY drops every unknown field from the redacted copy.
            return new KeyValueList(keyValueListBuilder.values, ByteString.EMPTY);
        }

        public KeyValueListAdapter(FieldEncoding fieldEncoding, Class cls, Syntax syntax) {
            super(fieldEncoding, cls, syntax);
        }
    }

    public static final class KeyValueListBuilder extends Message.Builder<KeyValueList, KeyValueListBuilder> {
        /**
         * Entries collected here are copied into the message by build().
         */
        public final List<KeyValue> values = Internal.newMutableList();

        @Override
        public final KeyValueList build() {
            return new KeyValueList(this.values, buildUnknownFields());
        }
    }
}
