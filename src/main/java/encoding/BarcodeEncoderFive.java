/*
 * Singleton Encoder2 for GalleryRecord values. Loading the class builds seven single-entry maps
 * through CodecUtil.singletonMap and hands each one to v3_2.a in ascending tag order. Each map is
 * keyed by CaloriesRepository.class and holds a ProtobufTagAnnotation for one of tags 1 to 7, all
 * sharing the DEFAULT mode.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderFive implements encoders.Encoder2 {
    public static final BarcodeEncoderFive INSTANCE = new BarcodeEncoderFive();

    static {
        // One zzah value is read once and reused, so every annotation below carries the same mode
        // and they differ only in tag number.
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(6, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(7, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // Because the cast comes first, a wrong argument type shows up as ClassCastException
        // rather than the NullPointerException below; null passes the cast.
        GalleryRecord galleryRecord = (GalleryRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
