/*
 * Shared ObjectEncoder for ProtoMessageF7 values. Loading the class passes one descriptor to
 * v3_2.a, built by FieldProperties.of under ProtoField.class from ProtoFieldImpl number 1.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.ObjectEncoder;

public final class ObjectEncoderF7 implements ObjectEncoder {
    public static final ObjectEncoderF7 INSTANCE = new ObjectEncoderF7();

    // field descriptor for protobuf tag 1
    static {
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
    }

    @Override // ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // A non-ProtoMessageF7 argument throws ClassCastException at this cast.
        ProtoMessageF7 protoMessageF7 = (ProtoMessageF7)obj;
        throw null;
    }
}
