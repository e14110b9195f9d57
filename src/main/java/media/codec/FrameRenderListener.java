package media.codec;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {

  public final androidx.media3.exoplayer.video.MediaCodecVideoRenderer.OnFrameRenderedListenerV23 frameListener;

  @Override
  public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
    androidx.media3.exoplayer.video.MediaCodecVideoRenderer.OnFrameRenderedListenerV23 e2 = frameListener;
    Handler handler = e2.handler;

    // Below API 30 the time goes through a handler message put at the front of the queue, ahead of
    // pending messages. From 30 on, e2.handleFrameRendered is called directly.
    if (Build.VERSION.SDK_INT < 30) {
      // The time is split into its high and low 32 bits.
      handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
    } else {
      e2.handleFrameRendered(presentationTimeUs);
    }
  }

  /**
   * codecAdapter is not stored.
   */
  public FrameRenderListener(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter codecAdapter, androidx.media3.exoplayer.video.MediaCodecVideoRenderer.OnFrameRenderedListenerV23 frameListener) {
    this.frameListener = frameListener;
  }
}
