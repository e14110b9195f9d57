/*
 * Metadata entry carrying a single presentation time in microseconds. It uses value equality, so
 * two entries with the same time compare equal.
 */
package media.decoder.webp;

import androidx.media3.common.Metadata;

public final class ThumbnailMetadata implements Metadata.Entry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            if (ThumbnailMetadata.class == otherClass) {
                ThumbnailMetadata thumbnailMetadata = (ThumbnailMetadata) obj;
                if (this.presentationTimeUs == thumbnailMetadata.presentationTimeUs) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds 527 to the long's hash, so a time of 0 hashes to 527 and a time of 5 to 532. Equal
        // times always give equal hashes.
        return Long.hashCode(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
