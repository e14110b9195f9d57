package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Stateless encoder for PayloadLima, shared through INSTANCE.
 */
public final class EncoderFourteen implements codec.Encoder2 {
    public static final EncoderFourteen INSTANCE = new EncoderFourteen();

    static {
        // Five ProtobufTag annotations are built when the class loads, for tags 1, 2, 4, 5 and 6,
        // with no tag 3. All use zzah.DEFAULT as the int encoding, and each is wrapped by
        // AnnotationMaps.singleton before going to v3_2.a.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(2, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(4, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(5, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(6, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Passing anything other than a PayloadLima throws ClassCastException at this cast.
        PayloadLima value = (PayloadLima) obj;
        throw null;
    }
}
