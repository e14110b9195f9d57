/*
 * Singleton Encoder2 for ScanRecord2 values. Its static block passes five single-entry maps to
 * v3_2.a, each mapping CaloriesRepository.class to a DEFAULT-mode ProtobufTagAnnotation for one of
 * tags 1 to 5.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderTwo implements encoders.Encoder2 {
    public static final BarcodeEncoderTwo INSTANCE = new BarcodeEncoderTwo();

    static {
        // The same zzah value goes into all five annotations, so they differ only in tag number.
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // A non-ScanRecord2 argument throws ClassCastException at this cast; null does not.
        ScanRecord2 scanRecord2 = (ScanRecord2) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
