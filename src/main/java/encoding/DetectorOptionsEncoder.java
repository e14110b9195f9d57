/*
 * Provides a shared encoder for AiFeedbackBannerDefaults values. As the class loads, three tag
 * annotations (tags 1 to 3, each with zzah.DEFAULT) are placed in single-entry maps keyed by
 * CaloriesRepository.class. Each map is passed to v3_2.a.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class DetectorOptionsEncoder implements Encoder2 {
        public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

        static {
            // The tags ascend from 1 to 3, with one call for each.
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
        }

        public DetectorOptionsEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // Only AiFeedbackBannerDefaults or null passes this cast.
            AiFeedbackBannerDefaults aiFeedbackBannerDefaults = (AiFeedbackBannerDefaults) obj;
            throw null;
        }
    }
