package encoding;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * Accepts exactly one value and forwards it to a ValueWriter, tagged with the current field and
 * inline flag. The valueAdded flag lets only the first add through, and any later add throws
 * EncodingException. A boolean is written as the int 1 or 0.
 */
public final class FieldValueContext implements codec.ValueContext {
    public final ValueWriter valueWriter;
    public boolean valueAdded = false;
    public boolean inlineFlag = false;
    /**
     * Both this and inlineFlag must be set by the caller before add, because add passes their
     * values at that moment. Left unset, they stay null and false.
     */
    public codec.FieldKey field = null;

    public FieldValueContext(ValueWriter valueWriter) {
        this.valueWriter = valueWriter;
    }

    @Override
    @NonNull
    public final codec.ValueContext add(String str) throws IOException {
        // The flag is set before the write and is never cleared here, so a failed write still
        // blocks every later add.
        if (!this.valueAdded) {
            this.valueAdded = true;
            this.valueWriter.encodeString(this.field, str, this.inlineFlag);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    @NonNull
    public final codec.ValueContext add(boolean z) throws IOException {
        if (!this.valueAdded) {
            this.valueAdded = true;
            this.valueWriter.encodeInt(this.field, z ? 1 : 0, this.inlineFlag);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
