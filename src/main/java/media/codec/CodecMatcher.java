package media.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import format.Format;

public final class CodecMatcher implements MediaCodecUtil.c_2 {
  
  public final Format format;

  // Scores 1 for a codec of the format's mime type that supports the format, else 0.
  @Override
  public final int a(Object candidate) {
    androidx.media3.exoplayer.mediacodec.d_2 codecInfo = (androidx.media3.exoplayer.mediacodec.d_2) candidate;
    String sampleMimeType = this.format.mimeType;
    String mediaCodecMimeType = codecInfo.b;
    // Passing requires a codec mime type equal to the format's own, or to MediaCodecUtil.b for the
    // format.
    if (!mediaCodecMimeType.equals(sampleMimeType) && !mediaCodecMimeType.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.b(this.format))) {
      return 0;
    }
    // Both e, called with false, and f must hold for a score of 1.
    return (!codecInfo.e(this.format, false) || !codecInfo.f(this.format)) ? 0 : 1;
  }

  public CodecMatcher(Format format) {
    this.format = format;
  }
}
