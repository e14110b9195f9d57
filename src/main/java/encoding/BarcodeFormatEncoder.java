/*
 * Provides a shared encoder for PlaceholderThirty values. On class load it passes two tag
 * annotations, tags 1 and 2, each in a single-entry map keyed by CaloriesRepository.class, to
 * v3_2.a.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class BarcodeFormatEncoder implements Encoder2 {
    public static final BarcodeFormatEncoder INSTANCE = new BarcodeFormatEncoder();

    static {
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
    }

    public BarcodeFormatEncoder() {
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // The cast is the only check on the input, and a null obj passes it.
        PlaceholderThirty placeholderThirty = (PlaceholderThirty) obj;
        throw null;
    }
}
