/*
 * Stateless FieldMarshaler that writes and sizes a value as the VALUE string field, passing the
 * context through to both calls. Both methods cast the value to String, so another type fails with
 * ClassCastException. INSTANCE can be shared.
 */
package app.telemetry.marshal;

import java.io.IOException;

import marshaling.FieldMarshaler;
import marshaling.MarshalContext;
import marshaling.ProtoSizer;
import io.opentelemetry.exporter.internal.marshal.Serializer;
import valueproto.FieldNumbers;

public final class StringMarshaler implements FieldMarshaler {
    public static final StringMarshaler INSTANCE = new StringMarshaler();

    @Override
    public final void writeTo(Serializer output, Object value, MarshalContext ctx) throws IOException {
        output.writeString(FieldNumbers.VALUE, (String) value, ctx);
    }

    @Override
    public final int sizeOf(Object value, MarshalContext ctx) {
        return ProtoSizer.sizeString(FieldNumbers.VALUE, (String) value, ctx);
    }
}
