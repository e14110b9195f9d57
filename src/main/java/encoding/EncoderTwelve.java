package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Stateless singleton encoder for PayloadRomeo.
 */
public final class EncoderTwelve implements codec.Encoder2 {
    public static final EncoderTwelve INSTANCE = new EncoderTwelve();

    static {
        // Four ProtobufTag annotations, for tags 1, 2, 3 and 4, are built when the class loads,
        // each using zzah.DEFAULT as the int encoding. Every one is wrapped by
        // AnnotationMaps.singleton and passed to v3_2.a.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(2, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(3, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(4, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Only PayloadRomeo arguments pass this cast. Any other type throws ClassCastException.
        PayloadRomeo value = (PayloadRomeo) obj;
        throw null;
    }
}
