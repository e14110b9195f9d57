/*
 * Singleton Encoder2 for CycleSettingsStore values. The static block runs once on class
 * initialisation, after INSTANCE is assigned. It sends four single-entry maps to v3_2.a, each
 * keyed by CaloriesRepository.class with a DEFAULT-mode ProtobufTagAnnotation for one of tags 1 to
 * 4.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderOne implements encoders.Encoder2 {
    public static final BarcodeEncoderOne INSTANCE = new BarcodeEncoderOne();

    static {
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // Non-CycleSettingsStore arguments throw ClassCastException at this cast; null gets
        // through to the throw below.
        CycleSettingsStore cycleSettingsStore = (CycleSettingsStore) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
