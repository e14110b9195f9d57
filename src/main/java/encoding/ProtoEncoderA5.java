/*
 * Registers @Protobuf annotations for tags 1 to 6 once, as the class initializes, and provides a
 * single shared encoder for ProtoModelA5. Its encode casts the first argument and never reads the
 * second, so a non-null value of the wrong type fails with ClassCastException.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ProtoModelA5; encoding always throws
public final class ProtoEncoderA5 implements Encoder2 {

    /**
     * This shared instance is enough because the encoder keeps no state of its own.
     */
    public static final ProtoEncoderA5 INSTANCE = new ProtoEncoderA5();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Tags rise by one per statement, from 1 here to 6 in the last, all with zzah.DEFAULT
        // encoding.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(6, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        ProtoModelA5 v = (ProtoModelA5) obj1;
        throw null;
    }
}
