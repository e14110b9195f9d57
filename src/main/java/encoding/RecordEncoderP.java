/*
 * Shared Encoder2 for ProtoMessageN values. Class initialization assigns INSTANCE, then makes two
 * v3_2.a calls. Each call gets a one-entry map of CaloriesRepository.class to a
 * ProtobufTagAnnotation with tag 1 or 2 and zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderP implements Encoder2 {
    public static final RecordEncoderP INSTANCE;

    static {
      RecordEncoderP recordEncoderP = new RecordEncoderP();
      INSTANCE = recordEncoderP;
      Class<CaloriesRepository> clazz = CaloriesRepository.class;
      zzah defaultEncoding = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(clazz, new ProtobufTagAnnotation(1, defaultEncoding)));
      Class<CaloriesRepository> caloriesRepository = CaloriesRepository.class;
      zzah defaultEncoding1 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository, new ProtobufTagAnnotation(2, defaultEncoding1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
      // Passing anything but a ProtoMessageN or null throws ClassCastException.
      ProtoMessageN protoMessageN = (ProtoMessageN) value;
      throw null;
    }
}
