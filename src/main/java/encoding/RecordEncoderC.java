/*
 * Shared Encoder2 for ProtoMessageC values. Class initialization first stores INSTANCE, then makes
 * six v3_2.a calls. Each call gets a one-entry map from CaloriesRepository.class to a
 * ProtobufTagAnnotation. The tags run 1 through 6 in order, all with zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderC implements Encoder2 {
    /**
     * Set once in the static block; the JVM runs that block before code outside the class can read
     * the field.
     */
    public static final RecordEncoderC INSTANCE;

    static {
      RecordEncoderC recordEncoderC = new RecordEncoderC();
      INSTANCE = recordEncoderC;
      // Each three-line group repeats this pattern with the tag one higher, so the sixth and last
      // group passes tag 6.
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
      Class<CaloriesRepository> caloriesRepository4 = CaloriesRepository.class;
      zzah defaultEncoding5 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository4, new ProtobufTagAnnotation(6, defaultEncoding5)));
    }

    @Override // encoder.Encoder2
    public final void encode(Object value, Object context) throws IOException {
      // Any non-null value that is not a ProtoMessageC throws ClassCastException here.
      ProtoMessageC protoMessageC = (ProtoMessageC) value;
      throw null;
    }
}
