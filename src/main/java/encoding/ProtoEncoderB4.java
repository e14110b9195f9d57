package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

import app.encoders.Encoder2;

// Proto encoder for ProtoModelB4; encoding always throws
public final class ProtoEncoderB4 implements Encoder2 {

    /**
     * INSTANCE exists before the single-entry static block runs.
     */
    public static final ProtoEncoderB4 INSTANCE = new ProtoEncoderB4();

    // Field annotation: @Protobuf tag with default int encoding
    static {
        com.google.android.gms.internal.mlkit_vision_barcode.v3_2.a(ProtoAnnotations.entry(ProtoField.class, new ProtobufTagAnnotation(1, zzah.DEFAULT)));
    }

    /**
     * A non-ProtoModelB4 argument fails at the cast, not the throw.
     */
    @Override
    public final void encode(Object obj1, Object obj2) throws IOException {
        ProtoModelB4 v = (ProtoModelB4) obj1;
        throw null;
    }
}
