/*
 * Routes clicks to the ChapterHost's complete button callback. It looks the callback up on each
 * click, so it follows later changes. If the callback is null, the click is dropped.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CompleteClickListener implements View.OnClickListener {
  public final /* synthetic */ ChapterHost view;
  
  public CompleteClickListener(ChapterHost paramChapterHost) {
    this.view = paramChapterHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> completeButtonClickListener = this.view.getCompleteButtonClickListener();
    if (completeButtonClickListener != null) {
      completeButtonClickListener.invoke();
    }
  }
}
