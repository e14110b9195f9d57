/*
 * Protobuf message holding one repeated field, tag 1, of ResourceLogs entries, plus any unknown
 * fields read from the wire. LogsDataAdapter does all conversion. Its decode method fills a
 * Builder from a ProtoReader, and the two encode methods write the list and the unknown bytes in
 * mirrored order. Its encodedSize method adds the same two parts. Its redact method rebuilds the
 * message entry by entry through ResourceLogs.ADAPTER. The message constructor, reached from both
 * Builder.build and decode, is the single place that sets resourceLogs.
 */
package telemetry.logs;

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

public final class LogsData extends Message<LogsData, LogsData.Builder> {
    /**
     * Single shared adapter for this type; a proto3 message is carried on the wire as a
     * length-delimited field.
     */
    public static final LogsDataAdapter ADAPTER = new LogsDataAdapter(FieldEncoding.LENGTH_DELIMITED, LogsData.class, Syntax.PROTO_3);
    public final List<ResourceLogs> resourceLogs;

    public static final class Builder extends Message.Builder<LogsData, Builder> {
        /**
         * Filled in place by decode and redact, then handed to the message constructor at build
         * time.
         */
        public AbstractList resourceLogs = Internal.newMutableList();

        @Override
        public LogsData build() {
            return new LogsData(this.resourceLogs, buildUnknownFields());
        }
    }

    public static final class LogsDataAdapter extends ProtoAdapter {
        @Override
        public final Object decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
            // when the tag loop ends.
            long token = reader.beginMessage();
            while (true) {
                int c = reader.nextTag();
                // A tag of -1 ends the loop; reader.endMessageAndGetUnknownFields(token) is passed to the builder before the
                // message is built.
                if (c == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return new LogsData(builder.resourceLogs, builder.buildUnknownFields());
                }
                if (c != 1) {
                    // Tags other than 1 go to reader.readUnknownField instead of the list.
                    reader.readUnknownField(c);
                } else {
                    // Each field-1 record appends one entry, so repeated occurrences keep their
                    // wire order.
                    builder.resourceLogs.add((ResourceLogs) ResourceLogs.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            LogsData logsData = (LogsData) obj;
            // The list goes out as field 1 before logsData.unknownFields() is written.
            ResourceLogs.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, logsData.resourceLogs);
            protoWriter.writeBytes(logsData.unknownFields());
        }

        @Override
        public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
            LogsData logsData = (LogsData) obj;
            // Same two parts as the forward encode, in the opposite order.
            reverseProtoWriter.writeBytes(logsData.unknownFields());
            ResourceLogs.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, logsData.resourceLogs);
        }

        @Override
        public final int encodedSize(Object obj) {
            LogsData logsData = (LogsData) obj;
            // Size is unknownFields().size() plus the encoded size of field 1.
            return logsData.unknownFields().size() + ResourceLogs.ADAPTER.asRepeated().encodedSizeWithTag(1, logsData.resourceLogs);
        }

        @Override
        public final Object redact(Object obj) {
            LogsData logsData = (LogsData) obj;
            Builder builder = new Builder();
            // Only the list is carried over: the fresh builder holds none of the original's
            // unknown fields, so the redacted message has none.
            for (ResourceLogs item : logsData.resourceLogs) {
                builder.resourceLogs.add(ResourceLogs.ADAPTER.redact(item));
            }
            return builder.build();
        }

        public LogsDataAdapter(FieldEncoding fieldEncoding, Class cls, Syntax syntax) {
            super(fieldEncoding, (Class<?>) cls, syntax);
        }
    }

    /**
     * Both Builder.build and decode end here; this is the only place resourceLogs is assigned.
     */
    public LogsData(AbstractList abstractList, ByteString byteString) {
        super(ADAPTER, byteString);
        // The list goes through Internal.immutableCopyOf under the field name "resource_logs".
        this.resourceLogs = Internal.immutableCopyOf("resource_logs", abstractList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, which returns false here.
        if (!(obj instanceof LogsData)) {
            return false;
        }
        LogsData logsData = (LogsData) obj;
        // Unknown fields count toward equality, so two messages with the same list but different
        // unread bytes differ; hashCode mixes in the same two parts.
        return unknownFields().equals(logsData.unknownFields()) && this.resourceLogs.equals(logsData.resourceLogs);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in hashCode, with 0 meaning not yet computed, so a hash of exactly 0 is
        // recomputed each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, unknownFields().hashCode() 2 and a list hash of 5 give 5 + 2 × 37 = 79.
        int hashCode = this.resourceLogs.hashCode() + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List<ResourceLogs> list = this.resourceLogs;
        // An empty list leaves the builder empty; replace then clamps its range and yields
        // LogsData{}.
        if (!list.isEmpty()) {
            sb.append(", resource_logs=");
            sb.append(list);
        }
        // The first two characters, the leading comma and space, become the prefix: a one-entry
        // list x gives LogsData{resource_logs=[x]}.
        StringBuilder replace = sb.replace(0, 2, "LogsData{");
        replace.append('}');
        return replace.toString();
    }
}
