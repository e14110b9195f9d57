/*
 * A media3 DecoderInputBuffer extended with one mutable timeUs field, which starts at zero.
 */
package media.decoder.webp;

import androidx.media3.decoder.DecoderInputBuffer;

public final class ThumbnailInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public ThumbnailInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
