/*
 * Singleton Encoder2 for TraceRecord values. Initialising the class runs nine v3_2.a calls in
 * ascending tag order. Each call gets a fresh single-entry HashMap from CodecUtil.singletonMap
 * that maps CaloriesRepository.class to a ProtobufTagAnnotation for one of tags 1 to 9, all with
 * the shared DEFAULT zzah mode.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderThree implements encoders.Encoder2 {
    /**
     * Declared ahead of the static block, so Java's textual initialisation order makes this
     * instance available while the nine calls below run.
     */
    public static final BarcodeEncoderThree INSTANCE = new BarcodeEncoderThree();

    static {
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(6, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(7, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(8, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(9, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // Non-TraceRecord arguments fail at this cast with ClassCastException; a null argument
        // passes it and reaches the throw below.
        TraceRecord traceRecord = (TraceRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
