package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Singleton encoder for PayloadEight. Loading the class builds one ProtobufTag annotation, tag 1
 * with zzah.DEFAULT, wraps it with AnnotationMaps.singleton and passes it to v3_2.a.
 * Non-PayloadEight arguments fail the cast in encode.
 */
public final class EncoderFour implements codec.Encoder2 {
    public static final EncoderFour INSTANCE = new EncoderFour();

    static {
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        PayloadEight value = (PayloadEight) obj;
        throw null;
    }
}
