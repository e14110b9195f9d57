/*
 * Passes each click to the ChapterHost's playback button callback as it stands when clicked. The
 * clicked view argument is unused, and a missing callback means no action.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PlaybackClickListener implements View.OnClickListener {
  public final /* synthetic */ ChapterHost view;
  
  public PlaybackClickListener(ChapterHost paramChapterHost) {
    this.view = paramChapterHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> playbackButtonClickListener = this.view.getPlaybackButtonClickListener();
    if (playbackButtonClickListener != null) {
      playbackButtonClickListener.invoke();
    }
  }
}
