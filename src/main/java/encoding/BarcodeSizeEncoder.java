/*
 * Provides a shared encoder for ValueHolderB values. While the class loads, it registers three tag
 * annotations, tags 1 to 3, with v3_2.a. Each is wrapped in a one-entry map keyed by
 * CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class BarcodeSizeEncoder implements Encoder2 {
    public static final BarcodeSizeEncoder INSTANCE = new BarcodeSizeEncoder();

    static {
        // Tags 1, 2 and 3 are all paired with zzah.DEFAULT.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
    }

    public BarcodeSizeEncoder() {
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A null obj passes this cast, and any other type throws ClassCastException.
        ValueHolderB valueHolderB = (ValueHolderB) obj;
        throw null;
    }
}
