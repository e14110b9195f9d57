/*
 * Registers @Protobuf annotations for tags 1 to 3 when the class initializes and offers one
 * shared, stateless encoder for AmplitudeMediator.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for AmplitudeMediator; encoding always throws
public final class ProtoEncoderC1 implements Encoder2 {

    public static final ProtoEncoderC1 INSTANCE = new ProtoEncoderC1();

    // Field annotations: @Protobuf tags with default int encoding
    static {
        // Tags ascend 1, 2, 3, each with zzah.DEFAULT, and each is passed through
        // ProtoAnnotations.entry and then v3_2.a.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        // Any non-null value that is not an AmplitudeMediator fails this cast, and obj2 stays
        // unread.
        AmplitudeMediator v = (AmplitudeMediator) obj1;
        throw null;
    }
}
