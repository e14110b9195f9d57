package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Singleton encoder for PayloadLatch, available as INSTANCE.
 */
public final class EncoderTwentyFive implements codec.Encoder2 {
    public static final EncoderTwentyFive INSTANCE = new EncoderTwentyFive();

    static {
        // The annotations built at class load start at tag 3 and cover tags 3, 4 and 5, each with
        // zzah.DEFAULT. Each is wrapped by AnnotationMaps.singleton and passed to v3_2.a.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(3, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(4, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(5, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Other argument types throw ClassCastException here.
        PayloadLatch value = (PayloadLatch) obj;
        throw null;
    }
}
