/*
 * Adapts BmpDecoder to the ModuleProvider interface so it can be plugged in as a BMP extractor.
 * seek, setOutput, read and canRead each pass their arguments to the one decoder created with the
 * field and return its result unchanged. release() has an empty body, so this class frees nothing
 * itself.
 */
package media.bmp;

import extractor.BmpDecoder;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import extractor.ModuleProvider;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public final class BmpExtractor implements ModuleProvider {
    // 16973 is 0x424D, the two-byte "BM" file signature.
    public final BmpDecoder bmpDecoder = new BmpDecoder(16973, 2, "image/bmp");

    @Override
    public final void seek(long positionUs, long timeUs) {
        bmpDecoder.seek(positionUs, timeUs);
    }

    @Override
    public final void setOutput(ExtractorOutput output) {
        bmpDecoder.setOutput(output);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // The decoder's status code is returned as is, so callers see exactly what BmpDecoder.read
        // reports.
        return bmpDecoder.read(input, seekPosition);
    }

    @Override
    public final boolean canRead(ExtractorInput input) throws IOException {
        return bmpDecoder.canRead(input);
    }

    @Override
    public final void release() {}
}
