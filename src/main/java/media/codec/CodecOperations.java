/*
 * Abstracts codec lifecycle and input queueing behind an interface. MediaCodecOperations forwards
 * the queueing and parameter calls to an android MediaCodec.
 */
package media.codec;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface CodecOperations {
    void flush();

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);

    void release();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
