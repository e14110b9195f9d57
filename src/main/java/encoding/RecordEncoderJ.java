/*
 * Shared Encoder2 for ProtoMessageJ values. Class initialization assigns INSTANCE, then makes five
 * v3_2.a calls. Each call gets a one-entry map keying CaloriesRepository.class to a
 * ProtobufTagAnnotation, with tags 1 through 5 and zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderJ implements Encoder2 {
    /**
     * Assigned once inside the static block, before the five tag calls run.
     */
    public static final RecordEncoderJ INSTANCE;

    static {
      RecordEncoderJ recordEncoderJ = new RecordEncoderJ();
      INSTANCE = recordEncoderJ;
      // The five groups differ only in the tag number, which goes 1, 2, 3, 4, 5 in order.
      Class<CaloriesRepository> clazz = CaloriesRepository.class;
      zzah defaultEncoding = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(clazz, new ProtobufTagAnnotation(1, defaultEncoding)));
      Class<CaloriesRepository> caloriesRepository = CaloriesRepository.class;
      zzah defaultEncoding1 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository, new ProtobufTagAnnotation(2, defaultEncoding1)));
      Class<CaloriesRepository> caloriesRepository1 = CaloriesRepository.class;
      zzah defaultEncoding2 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository1, new ProtobufTagAnnotation(3, defaultEncoding2)));
      Class<CaloriesRepository> caloriesRepository2 = CaloriesRepository.class;
      zzah defaultEncoding3 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository2, new ProtobufTagAnnotation(4, defaultEncoding3)));
      Class<CaloriesRepository> caloriesRepository3 = CaloriesRepository.class;
      zzah defaultEncoding4 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository3, new ProtobufTagAnnotation(5, defaultEncoding4)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
      // Only a ProtoMessageJ or null gets past this cast.
      ProtoMessageJ protoMessageJ = (ProtoMessageJ) value;
      throw null;
    }
}
