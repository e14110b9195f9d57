/*
 * Singleton Encoder2 for VectorRecord values. Its static initialiser runs once, when the class is
 * first initialised, and passes four single-entry maps to v3_2.a. Each map pairs
 * CaloriesRepository.class with a ProtobufTagAnnotation for one of tags 1 to 4, all in DEFAULT
 * mode.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderEight implements encoders.Encoder2 {
    public static final BarcodeEncoderEight INSTANCE = new BarcodeEncoderEight();

    static {
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // A non-VectorRecord argument fails here with ClassCastException before it reaches the
        // throw below; a null argument passes the cast.
        VectorRecord vectorRecord = (VectorRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
