/*
 * Registers @Protobuf annotations for tags 1 to 4 when the class initializes and exposes one
 * shared, stateless encoder for ProtoModelA3.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ProtoModelA3; encoding always throws
public final class ProtoEncoderA3 implements Encoder2 {

    public static final ProtoEncoderA3 INSTANCE = new ProtoEncoderA3();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Each statement gives ProtoField.class and a new tag annotation with zzah.DEFAULT to
        // ProtoAnnotations.entry, and that result goes to v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        // A null obj1 passes this cast, while any type other than ProtoModelA3 raises
        // ClassCastException.
        ProtoModelA3 v = (ProtoModelA3) obj1;
        throw null;
    }
}
