/*
 * Provides a shared encoder for WelreRioViewStateMapper values. During class loading it registers
 * five tag annotations through v3_2.a. Each annotation pairs a tag with zzah.DEFAULT and sits in a
 * map whose only key is CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class BarcodeImageEncoder implements Encoder2 {
    /**
     * Created before the static block runs, so INSTANCE can be used as soon as the class has
     * loaded.
     */
    public static final BarcodeImageEncoder INSTANCE = new BarcodeImageEncoder();

    static {
        // The tags run from 1 to 5 in ascending order, and every call uses the same key class.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
    }

    public BarcodeImageEncoder() {
    }

    /**
     * Anything but a WelreRioViewStateMapper fails the cast with ClassCastException, and null
     * passes.
     */
    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        WelreRioViewStateMapper welreRioViewStateMapper = (WelreRioViewStateMapper) obj;
        throw null;
    }
}
