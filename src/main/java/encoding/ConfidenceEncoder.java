/*
 * Provides a shared encoder for EmptyMarkerZ6 values. When the class loads, it registers tags 1
 * and 2, each paired with zzah.DEFAULT, through v3_2.a. Each registration uses a single-entry map
 * keyed by CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class ConfidenceEncoder implements Encoder2 {
        public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

        static {
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        }

        public ConfidenceEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // A null obj passes this cast, and any other type throws ClassCastException.
            EmptyMarkerZ6 emptyMarkerZ6 = (EmptyMarkerZ6) obj;
            throw null;
        }
    }
