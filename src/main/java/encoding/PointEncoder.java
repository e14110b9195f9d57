/*
 * Provides a shared encoder for CameraComposables values. When the class loads, five tag
 * annotations (tags 1 to 5, each with zzah.DEFAULT) are wrapped in single-entry maps keyed by
 * CaloriesRepository.class and passed to v3_2.a. INSTANCE is created first, because static
 * initializers run in the order they appear in the source.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class PointEncoder implements Encoder2 {
        public static final PointEncoder INSTANCE = new PointEncoder();

        static {
            // One call per tag from 1 to 5, all with the same key class and the same second
            // argument.
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(3, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(4, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(5, zzah.DEFAULT)));
        }

        public PointEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // A null obj passes this cast, and any other type throws ClassCastException.
            CameraComposables cameraComposables = (CameraComposables) obj;
            throw null;
        }
    }
