/*
 * Singleton Encoder2 for XmlRecord values. Class initialisation hands v3_2.a three single-entry
 * maps, each tying CaloriesRepository.class to a DEFAULT-mode ProtobufTagAnnotation numbered 1, 2
 * or 3.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderSeven implements encoders.Encoder2 {
    public static final BarcodeEncoderSeven INSTANCE = new BarcodeEncoderSeven();

    static {
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // The cast rejects any non-XmlRecord argument with ClassCastException; a null argument
        // passes it and reaches the throw below.
        XmlRecord xmlRecord = (XmlRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
