/*
 * Singleton Encoder2 for RouteRecord values. Class initialisation passes two maps from
 * CodecUtil.singletonMap to v3_2.a, for tags 1 and 2 in DEFAULT mode, both keyed by
 * CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEncoderNine implements encoders.Encoder2 {
    public static final BarcodeEncoderNine INSTANCE = new BarcodeEncoderNine();

    static {
        zzah mode = zzah.DEFAULT;
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, mode)));
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, mode)));
    }

    public final void encode(Object obj, Object context) throws IOException {
        // A wrong argument type fails here with ClassCastException; null passes the cast.
        RouteRecord routeRecord = (RouteRecord) obj;
        // always fails with a NullPointerException
        throw null;
    }
}
