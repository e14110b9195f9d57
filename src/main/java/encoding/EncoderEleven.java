package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Shared stateless encoder for PayloadDelta, reached through INSTANCE.
 */
public final class EncoderEleven implements codec.Encoder2 {
    public static final EncoderEleven INSTANCE = new EncoderEleven();

    static {
        // When the class loads, one ProtobufTag annotation per field tag 1, 2 and 3 is built with
        // zzah.DEFAULT as the int encoding. Each is wrapped by AnnotationMaps.singleton and passed
        // to v3_2.a.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(2, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(3, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // An argument of any other type fails here with ClassCastException.
        PayloadDelta value = (PayloadDelta) obj;
        throw null;
    }
}
