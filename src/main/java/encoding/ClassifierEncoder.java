/*
 * Provides a shared encoder for ValueHolderD values. On class load it hands two tag annotations,
 * tags 1 and 2 with zzah.DEFAULT, to v3_2.a. Each is in a single-entry map keyed by
 * CaloriesRepository.class.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoders.Encoder2;

public final class ClassifierEncoder implements Encoder2 {
        public static final ClassifierEncoder INSTANCE = new ClassifierEncoder();

        static {
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
            com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(2, zzah.DEFAULT)));
        }

        public ClassifierEncoder() {
        }

        @Override
        public final void encode(Object obj, Object objectEncoderContext) throws IOException {
            // Only ValueHolderD or null passes this cast.
            ValueHolderD valueHolderD = (ValueHolderD) obj;
            throw null;
        }
    }
