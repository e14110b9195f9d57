/*
 * Registers @Protobuf annotations for tags 1 to 3 at class initialization and shares one stateless
 * encoder for ProtoModelA2 values.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ProtoModelA2; encoding always throws
public final class ProtoEncoderA2 implements Encoder2 {

    public static final ProtoEncoderA2 INSTANCE = new ProtoEncoderA2();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Tags rise by one per line, each paired with zzah.DEFAULT and passed through
        // ProtoAnnotations.entry to v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        // Any first argument other than a ProtoModelA2 or null fails here with ClassCastException,
        // and obj2 is never read.
        ProtoModelA2 v = (ProtoModelA2) obj1;
        throw null;
    }
}
