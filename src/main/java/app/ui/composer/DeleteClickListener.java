/*
 * Calls the ChapterHost's current delete button callback on each click, reading it at click time
 * rather than at construction. With no callback set, clicking does nothing.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DeleteClickListener implements View.OnClickListener {
  public final /* synthetic */ ChapterHost view;
  
  public DeleteClickListener(ChapterHost paramChapterHost) {
    this.view = paramChapterHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> deleteButtonClickListener = this.view.getDeleteButtonClickListener();
    if (deleteButtonClickListener != null) {
      deleteButtonClickListener.invoke();
    }
  }
}
