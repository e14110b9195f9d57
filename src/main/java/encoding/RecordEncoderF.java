/*
 * Shared Encoder2 for EmptyMessageD values. Class loading stores INSTANCE and then makes two
 * v3_2.a calls. These pass one-entry maps keying CaloriesRepository.class to
 * ProtobufTagAnnotations with tags 1 and 2, both using zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderF implements Encoder2 {
    public static final RecordEncoderF INSTANCE;

    static {
      RecordEncoderF recordEncoderF = new RecordEncoderF();
      INSTANCE = recordEncoderF;
      Class<CaloriesRepository> clazz = CaloriesRepository.class;
      zzah defaultEncoding = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(clazz, new ProtobufTagAnnotation(1, defaultEncoding)));
      Class<CaloriesRepository> caloriesRepository = CaloriesRepository.class;
      zzah defaultEncoding1 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository, new ProtobufTagAnnotation(2, defaultEncoding1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
      // EmptyMessageD has no fields, so this cast only checks the type; other non-null types throw
      // ClassCastException.
      EmptyMessageD message = (EmptyMessageD) value;
      throw null;
    }
}
