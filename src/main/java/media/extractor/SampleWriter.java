/*
 * Takes one parsed cue sample at a time, encodes its cues and duration into bytes, and writes them
 * to the SampleQueue's track output as one key-frame sample with a computed timestamp.
 */
package media.extractor;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.base.Preconditions;

public final class SampleWriter implements Consumer {
    public final int flags;
    public final SampleQueue output;
    public final long offsetUs;

    public SampleWriter(SampleQueue output, long offsetUs, int flags) {
        this.output = output;
        this.offsetUs = offsetUs;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        CueSample cueSample = (CueSample) obj;
        SampleQueue output = this.output;
        output.metadataQueue.getClass();
        byte[] encode = CueEncoder.encode(cueSample.cues, cueSample.durationUs);
        ParsableByteArray buffer = output.buffer;
        buffer.getClass();
        // The queue's shared buffer is reset to wrap the encoded bytes so that sampleData can read
        // them; offset 0 in sampleMetadata follows because these bytes are the last ones written.
        buffer.reset(encode.length, encode);
        int length = encode.length;
        output.trackOutput.sampleData(length, buffer);
        long sampleTimeUs = cueSample.startTimeUs;
        long timeUs = this.offsetUs;
        // -9223372036854775807L marks an unset time
        if (sampleTimeUs == -9223372036854775807L) {
            Preconditions.checkState(output.metadataQueue.sampleOffsetUs == Long.MAX_VALUE);
        } else {
            // With offsetUs 1000000 and a start of 500000, an unset queue offset (Long.MAX_VALUE)
            // gives 1500000; a queue offset of 2000000 gives 2500000, and offsetUs is then
            // ignored.
            long sampleOffsetUs = output.metadataQueue.sampleOffsetUs;
            if (sampleOffsetUs == Long.MAX_VALUE) timeUs += sampleTimeUs;
            else timeUs = sampleOffsetUs + sampleTimeUs;
        }
        // flag 1 marks the sample as a key frame
        output.trackOutput.sampleMetadata(timeUs, this.flags | 1, encode.length, 0, null);
    }
}
