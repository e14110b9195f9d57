/*
 * Runs a SubtitleParser inside the SimpleDecoder buffer cycle, using two input buffers and two
 * output buffers. Each queued input buffer is parsed in one go, and the result is written with its
 * timing into an output buffer.
 */
package media.subtitle;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

import media.cues.Decoder;
import media.cues.ReleasableOutputBuffer;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;
import androidx.media3.extractor.text.SubtitleParser;
import media.cues.SubtitleResult;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;

public final class SubtitleDecoder extends SimpleDecoder implements Decoder {
    public final SubtitleParser parser;

    public SubtitleDecoder(SubtitleParser subtitleParser) {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        int inputBufferCount = this.availableInputBufferCount;
        DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
        // Every input buffer must still be free right after construction, so each one can get its
        // initial 1024 bytes of space before decoding starts.
        com.google.common.base.Preconditions.checkState(inputBufferCount == inputBuffers.length);
        for (DecoderInputBuffer decoderInputBuffer : inputBuffers) {
            decoderInputBuffer.ensureSpaceForWrite(1024);
        }
        this.parser = subtitleParser;
    }

    @Override
    public final void setPositionUs(long positionUs) {
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer();
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new ReleasableOutputBuffer(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable throwable) {
        return new SubtitleDecoderException("Unexpected decode error", throwable);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer decoderInputBuffer, DecoderOutputBuffer decoderOutputBuffer, boolean reset) {
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) decoderInputBuffer;
        SubtitleOutputBuffer subtitleOutputBuffer = (SubtitleOutputBuffer) decoderOutputBuffer;
        try {
            // Never taken; keeps the checked exception reachable for the catch below.
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = subtitleInputBuffer.data;
            // Throws NullPointerException here if the input buffer has no data.
            byteBuffer.getClass();
            // The backing array is parsed from index 0 up to the limit, so the data must be
            // array-backed.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            SubtitleParser subtitleParser = this.parser;
            // A reset clears parser state before this buffer is parsed, so no earlier data carries
            // over.
            if (reset) {
                subtitleParser.reset();
            }
            SubtitleResult result = subtitleParser.parse(0, limit, array);
            long timeUs = subtitleInputBuffer.timeUs;
            long subsampleOffsetUs = subtitleInputBuffer.subsampleOffsetUs;
            subtitleOutputBuffer.timeUs = timeUs;
            subtitleOutputBuffer.subtitle = result;
            // Long.MAX_VALUE means no subsample offset was set, so the buffer's own time is used
            // instead. Example: time 5000000 with offset Long.MAX_VALUE gives offset 5000000.
            if (subsampleOffsetUs == Long.MAX_VALUE) {
                subsampleOffsetUs = timeUs;
            }
            subtitleOutputBuffer.subsampleOffsetUs = subsampleOffsetUs;
            subtitleOutputBuffer.shouldBeSkipped = false;
            // Null signals success; a parse failure is returned rather than thrown, which is how
            // SimpleDecoder receives decode errors.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }
}
