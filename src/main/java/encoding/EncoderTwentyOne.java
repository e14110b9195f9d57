package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Stateless encoder for PayloadCharlie, reached through INSTANCE.
 */
public final class EncoderTwentyOne implements codec.Encoder2 {
    public static final EncoderTwentyOne INSTANCE = new EncoderTwentyOne();

    static {
        // Loading the class builds five ProtobufTag annotations, for tags 1 through 5 in order,
        // all using zzah.DEFAULT as the int encoding. Each is wrapped by AnnotationMaps.singleton
        // under the ProtobufTag class and handed to v3_2.a one at a time.
        zzah intEncoding = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(1, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(2, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(3, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(4, intEncoding)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(AnnotationMaps.singleton(ProtobufTag.class, new ProtobufTagAnnotation(5, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Passing anything but a PayloadCharlie throws ClassCastException at this cast.
        PayloadCharlie value = (PayloadCharlie) obj;
        throw null;
    }
}
