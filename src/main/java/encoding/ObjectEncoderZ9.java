/*
 * Shared ObjectEncoder whose encode takes EmptyMarkerZ9 values. Class loading passes two
 * descriptors to v3_2.a, built by FieldProperties.of under ProtoField.class from ProtoFieldImpl
 * numbers 1 and 2.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.ObjectEncoder;

public final class ObjectEncoderZ9 implements ObjectEncoder {
    public static final ObjectEncoderZ9 INSTANCE = new ObjectEncoderZ9();

    // field descriptors for protobuf tags 1 to 2
    static {
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
    }

    @Override // ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Because the cast runs first, any argument other than an EmptyMarkerZ9 throws
        // ClassCastException.
        EmptyMarkerZ9 emptyMarkerZ9 = (EmptyMarkerZ9)obj;
        throw null;
    }
}
