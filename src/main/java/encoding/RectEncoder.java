/*
 * Provides a shared encoder for AuthScaleViewStateMapper values. On class load it registers four
 * tag annotations, tags 1 to 4 each with zzah.DEFAULT, through v3_2.a. Each is in a single-entry
 * map keyed by CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class RectEncoder implements Encoder2 {
        public static final RectEncoder INSTANCE = new RectEncoder();

        static {
            // The tags ascend from 1 to 4, with one registration call for each.
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
        }

        public RectEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // Only AuthScaleViewStateMapper or null passes this cast; other types throw
            // ClassCastException.
            AuthScaleViewStateMapper authScaleViewStateMapper = (AuthScaleViewStateMapper) obj;
            throw null;
        }
    }
