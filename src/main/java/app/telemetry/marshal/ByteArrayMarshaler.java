/*
 * Marshals a byte array as the single VALUE bytes field of a message. The size handed to the
 * superclass is computed up front, and writeTo emits the bytes only when that size is nonzero.
 */
package app.telemetry.marshal;

import java.io.IOException;

import io.opentelemetry.exporter.internal.marshal.MarshalerWithSize;
import io.opentelemetry.exporter.internal.marshal.Serializer;
import marshaling.SizeUtil;
import valueproto.FieldNumbers;

public final class ByteArrayMarshaler extends MarshalerWithSize {
    public final byte[] bytes;

    public ByteArrayMarshaler(byte[] bytes) {
        super(sizeOf(bytes));
        this.bytes = bytes;
    }

    /**
     * An empty array sizes to 0 because writeTo writes nothing for it. Otherwise SizeUtil combines
     * the payload length with the VALUE tag size.
     */
    private static int sizeOf(byte[] bytes) {
        if (bytes.length == 0) {
            return 0;
        }

        int tagSize = FieldNumbers.VALUE.tagSize;
        int payloadSize = bytes.length;
        return SizeUtil.lengthDelimitedSize(payloadSize, payloadSize, tagSize);
    }

    @Override
    public final void writeTo(Serializer output) throws IOException {
        // Writing nothing here keeps the output consistent with the 0 reported by sizeOf for an
        // empty array.
        if (bytes.length == 0) {
            return;
        }
        output.writeBytesField(FieldNumbers.VALUE, bytes);
    }
}
