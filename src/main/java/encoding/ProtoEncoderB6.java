/*
 * Registers @Protobuf annotations for tags 1 to 3 at class initialization and shares one stateless
 * encoder for ConfigHolder values.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ConfigHolder; encoding always throws
public final class ProtoEncoderB6 implements Encoder2 {

    public static final ProtoEncoderB6 INSTANCE = new ProtoEncoderB6();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Each line hands ProtoField.class and a new tag annotation using zzah.DEFAULT to
        // ProtoAnnotations.entry, and then to v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        // A null first argument passes the cast, while any other non-ConfigHolder value throws
        // ClassCastException.
        ConfigHolder v = (ConfigHolder) obj1;
        throw null;
    }
}
