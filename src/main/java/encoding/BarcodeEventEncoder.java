/*
 * Provides a shared encoder for GoogleBillingClient values. When the class loads, it builds seven
 * ProtobufTagAnnotation values with tags 1 through 7, all with zzah.DEFAULT. Each one goes into a
 * single-entry map keyed by CaloriesRepository.class and is passed to v3_2.a. The encode method
 * only receives objects through the Encoder2 interface.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class BarcodeEventEncoder implements Encoder2 {
        /**
         * Static initializers run in the order they appear, so this instance is built before the
         * tag calls in the block below.
         */
        public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

        static {
            // Tags run from 1 to 7, one call per tag, and all use the same key class and the same
            // zzah.DEFAULT second argument.
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(6, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(7, zzah.DEFAULT)));
        }

        public BarcodeEventEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // A null obj passes this cast, and any other type throws ClassCastException.
            GoogleBillingClient googleBillingClient = (GoogleBillingClient) obj;
            throw null;
        }
    }
