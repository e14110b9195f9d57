/*
 * Singleton Encoder2 for QueryRecord values. Class initialisation passes three single-entry maps
 * to v3_2.a, each tying CaloriesRepository.class to a DEFAULT-mode ProtobufTagAnnotation for tag
 * 1, 2 or 3.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderFour implements encoders.Encoder2 {
    public static final BarcodeEncoderFour INSTANCE = new BarcodeEncoderFour();

    static {
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // Anything other than a QueryRecord or null is rejected here with ClassCastException
        // before the throw below.
        QueryRecord queryRecord = (QueryRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
