/*
 * Registers @Protobuf annotations for tags 1 to 5 once at class initialization and shares one
 * encoder for ProtoModelB5. Its encode only casts the first argument, so the second is never read.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ProtoModelB5; encoding always throws
public final class ProtoEncoderB5 implements Encoder2 {

    /**
     * The encoder has no fields, so this one instance serves all callers.
     */
    public static final ProtoEncoderB5 INSTANCE = new ProtoEncoderB5();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Tags count up from 1 to 5, all with zzah.DEFAULT, and each is sent through
        // ProtoAnnotations.entry to v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        ProtoModelB5 v = (ProtoModelB5) obj1;
        throw null;
    }
}
