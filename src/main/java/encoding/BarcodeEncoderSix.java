package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

/**
 * Encoder2 for PriviZaTabPolicy. Static initialisers run in textual order, so INSTANCE is
 * assigned before the tags below.
 */
public final class BarcodeEncoderSix implements encoders.Encoder2 {
    public static final BarcodeEncoderSix INSTANCE = new BarcodeEncoderSix();

    static {
        zzah mode = zzah.DEFAULT;
        // Tags 1 to 3, all DEFAULT, each in a fresh map keyed by CaloriesRepository.class.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // A non-PriviZaTabPolicy argument throws ClassCastException here; null passes.
        PriviZaTabPolicy priviZaTabPolicy = (PriviZaTabPolicy) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
