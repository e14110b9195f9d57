/*
 * Provides a shared encoder for ValueHolderC values. On class load it passes four tag annotations
 * (tags 1 to 4, each with zzah.DEFAULT) to v3_2.a. Each annotation goes in a single-entry map
 * keyed by CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class BarcodeResultEncoder implements Encoder2 {
    public static final BarcodeResultEncoder INSTANCE = new BarcodeResultEncoder();

    static {
        // One call per tag, from 1 to 4, all with the same key class.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
    }

    public BarcodeResultEncoder() {
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Any type other than ValueHolderC fails this cast, and null passes it.
        ValueHolderC valueHolderC = (ValueHolderC) obj;
        throw null;
    }
}
