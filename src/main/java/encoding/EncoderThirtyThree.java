package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Singleton encoder for EmptyMessageA.
 */
public final class EncoderThirtyThree implements codec.Encoder2 {
    public static final EncoderThirtyThree INSTANCE = new EncoderThirtyThree();

    static {
        // When the class loads, two ProtobufTag annotations, for tags 1 and 2, are built with
        // zzah.DEFAULT. Each is wrapped by AnnotationMaps.singleton and passed to v3_2.a.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(2, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Other argument types throw ClassCastException here.
        EmptyMessageA value = (EmptyMessageA) obj;
        throw null;
    }
}
