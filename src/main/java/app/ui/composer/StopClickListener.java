/*
 * Triggers the ChapterHost's stop button callback on click, resolving it at click time rather than
 * caching it. When the host's callback is null, the click has no effect.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StopClickListener implements View.OnClickListener {
  public final /* synthetic */ ChapterHost view;
  
  public StopClickListener(ChapterHost paramChapterHost) {
    this.view = paramChapterHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> stopButtonClickListener = this.view.getStopButtonClickListener();
    if (stopButtonClickListener != null) {
      stopButtonClickListener.invoke();
    }
  }
}
