/*
 * Provides a shared encoder for EmptyMessageB values. While the class loads, three tag
 * annotations, tags 1 to 3 with zzah.DEFAULT, are passed to v3_2.a. Each is in a single-entry map
 * keyed by CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class ScoreEncoder implements Encoder2 {
        public static final ScoreEncoder INSTANCE = new ScoreEncoder();

        static {
            // One call for each tag from 1 to 3, all keyed by CaloriesRepository.class.
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        }

        public ScoreEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // A null obj passes this cast, and any type other than EmptyMessageB throws
            // ClassCastException.
            EmptyMessageB emptyMessageB = (EmptyMessageB) obj;
            throw null;
        }
    }
