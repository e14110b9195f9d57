/*
 * Registers @Protobuf annotations for tags 1 and 2 at class initialization and shares one
 * stateless encoder for ProtoModelA6.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ProtoModelA6; encoding always throws
public final class ProtoEncoderA6 implements Encoder2 {

    public static final ProtoEncoderA6 INSTANCE = new ProtoEncoderA6();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Each statement passes ProtoField.class and a tag annotation to ProtoAnnotations.entry,
        // then passes that result to v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        // Null passes the cast, while other types throw ClassCastException.
        ProtoModelA6 v = (ProtoModelA6) obj1;
        throw null;
    }
}
