package media.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import format.Format;

public final class CodecMatcher implements MediaCodecUtil.ScoreProvider {
  
  public final Format format;

  // Scores 1 for a codec of the format's mime type that supports the format, else 0.
  @Override
  public final int getScore(Object candidate) {
    androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) candidate;
    String sampleMimeType = this.format.mimeType;
    String mediaCodecMimeType = codecInfo.mimeType;
    // Passing requires a codec mime type equal to the format's own, or to MediaCodecUtil.getAlternativeCodecMimeType for the
    // format.
    if (!mediaCodecMimeType.equals(sampleMimeType) && !mediaCodecMimeType.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(this.format))) {
      return 0;
    }
    // Both isCodecProfileAndLevelSupported, called with false, and f must hold for a score of 1.
    return (!codecInfo.isCodecProfileAndLevelSupported(this.format, false) || !codecInfo.f(this.format)) ? 0 : 1;
  }

  public CodecMatcher(Format format) {
    this.format = format;
  }
}
