/*
 * Shared ObjectEncoder for ProtoMessageJA values. Class loading passes two descriptors to v3_2.a,
 * built by FieldProperties.of under ProtoField.class from ProtoFieldImpl numbers 1 and 2.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.ObjectEncoder;

public final class ObjectEncoderJA implements ObjectEncoder {
    public static final ObjectEncoderJA INSTANCE = new ObjectEncoderJA();

    // field descriptors for protobuf tags 1 to 2
    static {
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
    }

    @Override // ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Because the cast runs first, any argument other than a ProtoMessageJA throws
        // ClassCastException.
        ProtoMessageJA protoMessageJA = (ProtoMessageJA)obj;
        throw null;
    }
}
