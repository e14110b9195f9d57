/*
 * Extractor that picks one of two delegates from bit 1 of its flags and forwards seek, init, read
 * and release to it unchanged. With the bit set it uses a SingleSampleExtractor for "image/heif"
 * but sniffs through HeifSniffer without the motion-photo search; otherwise every call, sniff
 * included, goes to HeicExtractor.
 */
package media.heif;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import extractor.SeekPosition;
import extractor.SeekableInput;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class ExtractorSelector implements Extractor {
    public final boolean useHeif;
    public final Extractor extractor;

    public ExtractorSelector(int flags) {
        boolean heif;
        // Only the lowest bit matters: flags 3 selects the single-sample path and flags 2 selects
        // HeicExtractor.
        if ((flags & 1) != 0) {
            heif = true;
        } else {
            heif = false;
        }
        this.useHeif = heif;
        if (heif) {
            this.extractor = new SingleSampleExtractor(-1, -1, "image/heif");
        } else {
            this.extractor = new HeicExtractor();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.extractor.init(extractorOutput);
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        if (this.useHeif) {
            // Accepts any stream whose first box passes the brand check, without scanning later
            // boxes.
            return HeifSniffer.sniff((SeekableInput) extractorInput, false);
        }
        return this.extractor.sniff(extractorInput);
    }

    @Override
    public int read(ExtractorInput extractorInput, SeekPosition seekPosition) throws IOException {
        return this.extractor.read(extractorInput, seekPosition);
    }

    @Override
    public void release() {
        this.extractor.release();
    }
}
