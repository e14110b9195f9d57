/*
 * Sorts codec candidates by a ScoreProvider so that higher-scoring candidates come first.
 */
package media.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class CodecComparator implements Comparator {

  public final MediaCodecUtil.ScoreProvider matchScoreFunction;

  public CodecComparator(MediaCodecUtil.ScoreProvider matchScoreFunction) {
    this.matchScoreFunction = matchScoreFunction;
  }

  // Orders by descending score.
  @Override
  public final int compare(Object obj, Object obj2) {

    MediaCodecUtil.ScoreProvider scoreFunction = this.matchScoreFunction;
    // Example: if obj scores 0 and obj2 scores 1, the result is 1, so obj sorts after obj2. Equal
    // scores compare as 0.
    return scoreFunction.getScore(obj2) - scoreFunction.getScore(obj);
  }
}
