/*
 * Adapts an android MediaCodec to CodecOperations, passing plain and secure input queueing and
 * parameter bundles straight to the codec.
 */
package media.codec;

import android.media.MediaCodec;
import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public final class MediaCodecOperations implements CodecOperations {
    
    public final MediaCodec codec;

    @Override
    public final void flush() {
  }

    public MediaCodecOperations(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override
    public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        // The buffer offset is always 0, and the interface's order (size, flags, time) becomes
        // MediaCodec's (offset, size, time, flags). For example, queueInputBuffer(3, 512, 0, 1000)
        // becomes codec.queueInputBuffer(3, 0, 512, 1000, 0).
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags) {
        // The media3 CryptoInfo is unwrapped to its platform CryptoInfo, and the offset is again
        // fixed at 0.
        codec.queueSecureInputBuffer(index, 0, info.platformInfo, presentationTimeUs, flags);
    }

    @Override
    public final void release() {

    }

    @Override
    public final void setParameters(Bundle bundle) {
        codec.setParameters(bundle);

    }

    @Override
    public final void shutdown() {
  }

    @Override
    public final void start() {
  }
}
