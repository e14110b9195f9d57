package encoding;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Maps classes to encoders. registerEncoder replaces any earlier encoder for the class in
 * objectEncoders, drops the class from lazyEncoders so the new entry wins, and returns this for
 * chaining.
 */
public final class ObjectEncoderRegistry implements registry.EncoderRegistry {
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap lazyEncoders = new HashMap();

    @Override
    @NonNull
    public final registry.EncoderRegistry registerEncoder(@NonNull Class cls, @NonNull codec.Encoder2 encoder2) {
        this.objectEncoders.put(cls, encoder2);
        this.lazyEncoders.remove(cls);
        return this;
    }
}
