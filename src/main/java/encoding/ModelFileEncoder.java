/*
 * Provides a shared encoder for MyProfileViewStateMapper values. On class load it registers one
 * tag annotation, tag 1 with zzah.DEFAULT, in a single-entry map keyed by CaloriesRepository.class
 * through v3_2.a.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class ModelFileEncoder implements Encoder2 {
        public static final ModelFileEncoder INSTANCE = new ModelFileEncoder();

        static {
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
        }

        public ModelFileEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // Only MyProfileViewStateMapper or null passes this cast.
            MyProfileViewStateMapper myProfileViewStateMapper = (MyProfileViewStateMapper) obj;
            throw null;
        }
    }
