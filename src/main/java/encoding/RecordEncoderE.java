/*
 * Shared Encoder2 for ProtoMessageE. INSTANCE comes from the field initializer, which runs before
 * the static block. That block passes v3_2.a a map of CaloriesRepository.class to tag 1 with
 * zzah.DEFAULT.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import encoder.Encoder2;

public final class RecordEncoderE implements Encoder2 {
    public static final RecordEncoderE INSTANCE = new RecordEncoderE();

    static {
        v3_2.a(CodecUtil.singletonMap(CaloriesRepository.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
    }

    @Override // encoder.Encoder2
    public final void encode(Object value, Object context) throws IOException {
        ProtoMessageE messageE = (ProtoMessageE) value;
        throw null;
    }
}
