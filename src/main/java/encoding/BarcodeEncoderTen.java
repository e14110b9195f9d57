/*
 * Singleton Encoder2 for HashRecord values. Class initialisation passes twelve single-entry maps
 * to v3_2.a, one for each tag from 1 to 12. Each map comes from CodecUtil.singletonMap, so it is a
 * fresh HashMap holding only CaloriesRepository.class mapped to a ProtobufTagAnnotation built with
 * the same DEFAULT zzah mode.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderTen implements encoders.Encoder2 {
    /**
     * INSTANCE is declared above the static block, so it is already assigned when the twelve
     * registrations run.
     */
    public static final BarcodeEncoderTen INSTANCE = new BarcodeEncoderTen();

    static {
        // The calls below run in ascending tag order with no gaps. Each tag gets its own v3_2.a
        // call and its own map rather than one shared map.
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
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(10, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(11, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(12, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // A non-HashRecord argument throws ClassCastException here, before it reaches the throw
        // below; null passes the cast.
        HashRecord hashRecord = (HashRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
