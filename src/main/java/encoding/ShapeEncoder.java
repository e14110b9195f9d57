/*
 * Provides a shared encoder for ImageProperties values. When the class loads, it hands five tag
 * annotations, tags 1 to 5 each paired with zzah.DEFAULT, to v3_2.a. Each is wrapped in a
 * single-entry map keyed by CaloriesRepository.class. INSTANCE is built before these calls because
 * its initializer comes first in the source.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class ShapeEncoder implements Encoder2 {
        public static final ShapeEncoder INSTANCE = new ShapeEncoder();

        static {
            // Tags ascend from 1 to 5, one call each, and all share the same key class.
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
        }

        public ShapeEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // ImageProperties declares no members, so the cast result carries no readable data. A
            // null obj passes the cast.
            ImageProperties imageProperties = (ImageProperties) obj;
            throw null;
        }
    }
