/*
 * Shared ObjectEncoder for ProtoMessageC9 values. At class initialization it passes five
 * descriptors to v3_2.a, each built by FieldProperties.of under ProtoField.class from a
 * ProtoFieldImpl numbered 1 through 5 with zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.ObjectEncoder;

public final class ObjectEncoderC9 implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance is created before the descriptor
     * block below executes.
     */
    public static final ObjectEncoderC9 INSTANCE = new ObjectEncoderC9();

    // field descriptors for protobuf tags 1 to 5
    static {
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(1, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(2, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(3, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(4, zzah.DEFAULT)));
        v3_2.a(FieldProperties.of(ProtoField.class, new ProtoFieldImpl(5, zzah.DEFAULT)));
    }

    @Override 
    public void encode(Object obj, Object context) throws IOException {
        // The cast runs first, so arguments of any other type throw ClassCastException here.
        ProtoMessageC9 protoMessageC9 = (ProtoMessageC9)obj;
        throw null;
    }
}
