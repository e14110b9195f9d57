/*
 * Shared ObjectEncoder for ProtoMessageB9 values, reached through INSTANCE. Class initialization
 * builds four ProtoFieldImpl values numbered one to four with zzah.DEFAULT. It wraps each through
 * FieldProperties.of under ProtoField.class and passes the result to v3_2.a.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.ObjectEncoder;

public final class ObjectEncoderB9 implements ObjectEncoder {
    public static final ObjectEncoderB9 INSTANCE = new ObjectEncoderB9();

    // field descriptors for protobuf tags 1 to 4
    static {
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError and INSTANCE cannot be reached.
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(4, zzah.DEFAULT)));
    }

    @Override // ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // The cast runs first, so any argument other than a ProtoMessageB9 or null throws
        // ClassCastException.
        ProtoMessageB9 protoMessageB9 = (ProtoMessageB9)obj;
        throw null;
    }
}
