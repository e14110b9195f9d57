/*
 * Shared ObjectEncoder whose encode takes ArcTail values. Class initialization passes three
 * descriptors to v3_2.a, each built by FieldProperties.of under ProtoField.class from a
 * ProtoFieldImpl numbered 1 to 3 with zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.ObjectEncoder;

public final class ObjectEncoderV implements ObjectEncoder {
    public static final ObjectEncoderV INSTANCE = new ObjectEncoderV();

    // field descriptors for protobuf tags 1 to 3
    static {
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
    }

    @Override // ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // The cast to ArcTail runs first, so arguments of any other type throw ClassCastException.
        ArcTail arcTail = (ArcTail)obj;
        throw null;
    }
}
