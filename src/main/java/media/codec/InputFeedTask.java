/*
 * A Runnable that makes one call to the renderer's N when run, using the captured continuation,
 * and sets the renderer's F to the value returned.
 */
package media.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import filepicker.InvokeContinuation;

public final class InputFeedTask implements Runnable {

  public final MediaCodecRenderer renderer;

  public final InvokeContinuation continuation;

  public InputFeedTask(MediaCodecRenderer mediaCodecRenderer,
                       InvokeContinuation continuation) {
    this.renderer = mediaCodecRenderer;
    this.continuation = continuation;
  }

  @Override
  public final void run() {
    MediaCodecRenderer mediaCodecRenderer = renderer;

    // Reads into the renderer's buffer and stores the result.
    mediaCodecRenderer.F.set(mediaCodecRenderer.N(this.continuation,
            mediaCodecRenderer.z, 0));

  }
}
