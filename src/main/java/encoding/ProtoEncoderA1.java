/*
 * Registers @Protobuf annotations for tags 1 to 4 once, when the class initializes. It offers one
 * shared encoder whose encode accepts only a ValueHolderE or null as its first argument.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ValueHolderE; encoding always throws
public final class ProtoEncoderA1 implements Encoder2 {

    /**
     * The class keeps no state, so this one instance serves every caller.
     */
    public static final ProtoEncoderA1 INSTANCE = new ProtoEncoderA1();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Each line passes ProtoField.class and a new tag annotation to ProtoAnnotations.entry,
        // then hands the result to v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        ValueHolderE v = (ValueHolderE) obj1;
        throw null;
    }
}
