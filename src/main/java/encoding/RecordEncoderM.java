/*
 * Shared Encoder2 for CuisineTypeUiState values. Its static block stores INSTANCE, then calls
 * v3_2.a three times. Each call gets a one-entry map of CaloriesRepository.class to a
 * ProtobufTagAnnotation tagged 1, 2 and 3 in order, with zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderM implements Encoder2 {
    public static final RecordEncoderM INSTANCE;

    static {
      RecordEncoderM recordEncoderM = new RecordEncoderM();
      // Set before the tag calls, so the field is already assigned while they run.
      INSTANCE = recordEncoderM;
      Class<CaloriesRepository> clazz = CaloriesRepository.class;
      zzah defaultEncoding = zzah.DEFAULT;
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
      // Non-null input of another type throws ClassCastException here.
      CuisineTypeUiState cuisineTypeUiState = (CuisineTypeUiState) value;
      throw null;
    }
}
