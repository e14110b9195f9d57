/*
 * Shared Encoder2 for ProtoMessageM. The static block assigns INSTANCE, then makes one v3_2.a call
 * with a map keying CaloriesRepository.class to tag 1 and zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderO implements Encoder2 {
    public static final RecordEncoderO INSTANCE;

    static {
      RecordEncoderO recordEncoderO = new RecordEncoderO();
      INSTANCE = recordEncoderO;
      Class<CaloriesRepository> clazz = CaloriesRepository.class;
      zzah defaultEncoding = zzah.DEFAULT;
      v3_2.a(CodecUtil.singletonMap(clazz, new ProtobufTagAnnotation(1, defaultEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
      // Other non-null types throw ClassCastException.
      ProtoMessageM protoMessageM = (ProtoMessageM) value;
      throw null;
    }
}
