/*
 * Media extractor whose sniff checks the start of the stream for the container and form tags.
 * seek, init and read hand everything to an ImageExtractor configured for image/webp. The
 * four-byte scratch buffer is reused across sniff calls and is the only state besides the
 * delegate.
 */
package media.extractor.webp;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import extractor.ImageExtractor;
import extractor.ModuleProvider;
import androidx.media3.extractor.PositionHolder;

import parsing.ParsableBytes;

import java.io.IOException;

public final class WebpExtractor implements ModuleProvider {
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ImageExtractor imageExtractor = new ImageExtractor(-1, -1, "image/webp");

    @Override
    public final void seek(long position, long timeUs) {
        imageExtractor.seek(position, timeUs);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        imageExtractor.init(extractorOutput);
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return imageExtractor.read(extractorInput, positionHolder);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        ParsableBytes parsableBytes = scratch;
        parsableBytes.reset(4);
        byte[] header = parsableBytes.data;
        DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
        // Peeking leaves the read position untouched, so a later read still starts at the first
        // byte. With allowEndOfInput false, input shorter than the bytes asked for throws instead
        // of returning false.
        defaultExtractorInput.peekFully(header, 0, 4, false);
        // "RIFF" container tag, then after the size field the "WEBP" form type
        if (parsableBytes.readUnsignedInt() == 1380533830L) {
            defaultExtractorInput.advancePeekPosition(4, false);
            // The scratch buffer is reset before the second peek, so the next read covers the
            // freshly peeked bytes.
            parsableBytes.reset(4);
            defaultExtractorInput.peekFully(parsableBytes.data, 0, 4, false);
            if (parsableBytes.readUnsignedInt() == 1464156752L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void release() {
    }
}
