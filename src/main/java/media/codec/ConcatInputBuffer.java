package media.codec;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

/**
 * An input buffer that batches several samples.
 *
 * <p>Samples are appended until either the sample count limit or the size limit is reached.
 * The batch is emptied on {@link #l()}.
 */
public final class ConcatInputBuffer extends DecoderInputBuffer {

  public int maxSampleCount;
  public int sampleCount;

  public long timestampUs;

  public ConcatInputBuffer(int i) {
    super(i);
  }

  @Override
  public final void l() {
    super.l();
    sampleCount = 0;
  }

  public final boolean appendBuffer(DecoderInputBuffer buffer) {
    
    // The appended sample must carry none of these three flags.
    Preconditions.checkArgument(!buffer.k(1073741824));
    Preconditions.checkArgument(!buffer.k(268435456));
    Preconditions.checkArgument(!buffer.k(4));

    // Both limits apply only once a sample is held, so the first sample is always accepted, even
    // above 3072000 bytes.
    if (hasSamples()) {
      if (sampleCount >= maxSampleCount) {
        return false;
      }

      // Keep the batched data within 3072000 bytes.
      ByteBuffer byteBuffer = buffer.d;
      if (byteBuffer != null) {
        ByteBuffer byteBuffer2 = this.d;
        if (byteBuffer2 != null) {
          int currentPosition = byteBuffer2.position();
          // For example, 3,000,000 bytes already held plus 80,000 incoming makes 3,080,000, which
          // is rejected and leaves the batch unchanged.
          if (byteBuffer.remaining() + currentPosition > 3072000) {
            return false;
          }
        }
      }
    }

    sampleCount++;
    if (sampleCount == 1) {
      // Only the first sample sets f, and a when its k(1) holds; later samples leave both alone.
      this.f = buffer.f;

      if (buffer.k(1)) {
        this.a = 1;
      }

    }

    ByteBuffer byteBuffer3 = buffer.d;
    if (byteBuffer3 != null) {
      o(byteBuffer3.remaining());
      // put advances the source buffer to its limit, so the caller's sample reads as empty
      // afterwards.
      this.d.put(byteBuffer3);
    }

    // Overwritten on every append, so this ends as the last sample's f.
    timestampUs = buffer.f;
    return true;
  }

  public final boolean hasSamples() {
    return sampleCount > 0;
  }
}
