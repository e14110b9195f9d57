/*
 * Provides a shared encoder for EmptyMarkerY6 values. On class load it registers one tag
 * annotation, tag 1 with zzah.DEFAULT, in a map keyed by CaloriesRepository.class through v3_2.a.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class LabelEncoder implements Encoder2 {
        public static final LabelEncoder INSTANCE = new LabelEncoder();

        static {
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        }

        public LabelEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // A null obj passes this cast, and other types throw ClassCastException.
            EmptyMarkerY6 emptyMarkerY6 = (EmptyMarkerY6) obj;
            throw null;
        }
    }
