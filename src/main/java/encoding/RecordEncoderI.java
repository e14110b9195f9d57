/*
 * Shared Encoder2 for ProtoMessageI. The static block stores INSTANCE, then calls v3_2.a three
 * times. Each call gets a map from CaloriesRepository.class to a ProtobufTagAnnotation with tag 1,
 * 2 and 3 in turn, and zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderI implements Encoder2 {
    public static final RecordEncoderI INSTANCE;

    static {
      RecordEncoderI recordEncoderI = new RecordEncoderI();
      INSTANCE = recordEncoderI;
      Class<CaloriesRepository> clazz = CaloriesRepository.class;
      zzah defaultEncoding = zzah.DEFAULT;
      // Tag 1 here; the two groups below pass tags 2 and 3 the same way.
      v3_2.a(CodecUtil.singletonMap(clazz, new ProtobufTagAnnotation(1, defaultEncoding)));
      Class<CaloriesRepository> caloriesRepository = CaloriesRepository.class;
      zzah defaultEncoding1 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository, new ProtobufTagAnnotation(2, defaultEncoding1)));
      Class<CaloriesRepository> caloriesRepository1 = CaloriesRepository.class;
      zzah defaultEncoding2 = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(caloriesRepository1, new ProtobufTagAnnotation(3, defaultEncoding2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
      // Non-null values of any other type throw ClassCastException.
      ProtoMessageI protoMessageI = (ProtoMessageI) value;
      throw null;
    }
}
