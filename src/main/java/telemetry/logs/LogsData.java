package telemetry.logs;

import bytes.ByteData;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import protoio.MessageReader;
import protoio.MessageWriter;
import protoio.ReverseMessageWriter;

import wireutil.ListUtils;

import java.io.IOException;
import java.util.AbstractList;
import java.util.List;

public final class LogsData extends com.squareup.wire.a_2<LogsData, LogsData.Builder> {
    /**
     * Shared adapter for this message: length-delimited, proto3 syntax.
     */
    public static final LogsDataAdapter ADAPTER = new LogsDataAdapter(FieldEncoding.LENGTH_DELIMITED, LogsData.class, Syntax.PROTO_3);
    public final List<ResourceLogs> resourceLogs;

    public static final class Builder extends com.squareup.wire.a_2.a_3<LogsData, Builder> {
        public AbstractList resourceLogs = ListUtils.newMutableList();
    }

    public static final class LogsDataAdapter extends ProtoAdapter {
        @Override
        public final Object c(MessageReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.a();
            while (true) {
                int c = reader.c();
                // A tag of -1 ends the loop; reader.b(token) is passed to the builder before the
                // message is built.
                if (c == -1) {
                    builder.b(reader.b(token));
                    return new LogsData(builder.resourceLogs, builder.c());
                }
                if (c != 1) {
                    // Tags other than 1 go to reader.h instead of the list.
                    reader.h(c);
                } else {
                    builder.resourceLogs.add((ResourceLogs) ResourceLogs.ADAPTER.c(reader));
                }
            }
        }

        @Override
        public final void e(MessageWriter protoWriter, Object obj) throws IOException {
            LogsData logsData = (LogsData) obj;
            // The list goes out as field 1 before logsData.a() is written.
            ResourceLogs.ADAPTER.a().h(protoWriter, 1, logsData.resourceLogs);
            protoWriter.a(logsData.a());
        }

        @Override
        public final void f(ReverseMessageWriter reverseProtoWriter, Object obj) throws IOException {
            LogsData logsData = (LogsData) obj;
            // Same two parts as e, in the opposite order.
            reverseProtoWriter.d(logsData.a());
            ResourceLogs.ADAPTER.a().i(reverseProtoWriter, 1, logsData.resourceLogs);
        }

        @Override
        public final int j(Object obj) {
            LogsData logsData = (LogsData) obj;
            // Size is a().j() plus the encoded size of field 1.
            return logsData.a().j() + ResourceLogs.ADAPTER.a().k(1, logsData.resourceLogs);
        }

        public LogsDataAdapter(FieldEncoding fieldEncoding, Class cls, Syntax syntax) {
            super(fieldEncoding, (Class<?>) cls, syntax);
        }
    }

    public LogsData(AbstractList abstractList, ByteData h_2Var) {
        super(ADAPTER, h_2Var);
        // The list goes through ListUtils.copyOf under the field name "resource_logs".
        this.resourceLogs = ListUtils.copyOf("resource_logs", abstractList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogsData)) {
            return false;
        }
        LogsData logsData = (LogsData) obj;
        return a().equals(logsData.a()) && this.resourceLogs.equals(logsData.resourceLogs);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in c, with 0 meaning not yet computed, so a hash of exactly 0 is
        // recomputed each call.
        int i = this.c;
        if (i != 0) {
            return i;
        }
        // For example, a().hashCode() 2 and a list hash of 5 give 5 + 2 × 37 = 79.
        int hashCode = this.resourceLogs.hashCode() + (a().hashCode() * 37);
        this.c = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List<ResourceLogs> list = this.resourceLogs;
        if (!list.isEmpty()) {
            sb.append(", resource_logs=");
            sb.append(list);
        }
        // The leading ", " becomes "LogsData{"; with an empty list the builder is empty and the
        // result is "LogsData{}".
        StringBuilder replace = sb.replace(0, 2, "LogsData{");
        replace.append('}');
        return replace.toString();
    }
}
