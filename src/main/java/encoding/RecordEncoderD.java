/*
 * Shared Encoder2 for ProtoMessageD. Its static block creates INSTANCE and then calls v3_2.a four
 * times. Each call gets a single-entry map of CaloriesRepository.class to a ProtobufTagAnnotation
 * carrying tags 1 to 4 and zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderD implements Encoder2 {
    public static final RecordEncoderD INSTANCE;

    static {
      RecordEncoderD recordEncoderD = new RecordEncoderD();
      // If any later v3_2.a call throws, class initialization fails with
      // ExceptionInInitializerError. Later uses of the class then get NoClassDefFoundError.
      INSTANCE = recordEncoderD;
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
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
      // A null value passes this cast; any other non-ProtoMessageD type throws ClassCastException.
      ProtoMessageD protoMessageD = (ProtoMessageD) value;
      throw null;
    }
}
