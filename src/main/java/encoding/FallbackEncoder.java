package encoding;

import com.google.firebase.encoders.EncodingException;

/**
 * Last-resort singleton encoder: encode always throws EncodingException naming the argument's
 * canonical class name, and a null argument throws NullPointerException instead.
 */
public final class FallbackEncoder implements codec.Encoder2 {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
