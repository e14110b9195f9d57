package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Stateless encoder for NullEquality11, exposed as the single INSTANCE.
 */
public final class EncoderOne implements codec.Encoder2 {
    public static final EncoderOne INSTANCE = new EncoderOne();

    static {
        // When the class loads, ProtobufTag annotations for tags 1 through 4 are built in
        // ascending order, each with zzah.DEFAULT. Every one is wrapped by
        // AnnotationMaps.singleton and passed to v3_2.a.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(2, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(3, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(4, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Arguments of another type fail here with ClassCastException.
        NullEquality11 value = (NullEquality11) obj;
        throw null;
    }
}
