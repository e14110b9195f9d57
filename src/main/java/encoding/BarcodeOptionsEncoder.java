/*
 * Provides a shared encoder for EmptyMarkerA values. This encoder registers the most tags in the
 * package, ten in all. When the class loads, each tag from 1 to 10 is paired with zzah.DEFAULT and
 * wrapped in a single-entry map keyed by CaloriesRepository.class. That map is then handed to
 * v3_2.a. Encoding goes through the Encoder2 encode method.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class BarcodeOptionsEncoder implements Encoder2 {
    /**
     * This field initializer comes before the static block in the source, so the instance exists
     * before any tag is registered.
     */
    public static final BarcodeOptionsEncoder INSTANCE = new BarcodeOptionsEncoder();

    static {
        // There are ten calls with tags 1 to 10 and no gaps. Keep this numbering if a tag is added
        // or removed.
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(6, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(7, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(8, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(9, zzah.DEFAULT)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(10, zzah.DEFAULT)));
    }

    public BarcodeOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A null obj passes this cast, and any object that is not an EmptyMarkerA throws
        // ClassCastException.
        EmptyMarkerA emptyMarkerA = (EmptyMarkerA) obj;
        throw null;
    }
}
