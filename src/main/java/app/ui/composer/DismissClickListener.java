/*
 * Invokes the ContentHost's dismiss action callback when the view is clicked. The host is queried
 * on every click, and a null callback leaves the click unhandled.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DismissClickListener implements View.OnClickListener {
  public final /* synthetic */ ContentHost view;
  
  public DismissClickListener(ContentHost paramContentHost) {
    this.view = paramContentHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> dismissActionClickListener = this.view.getDismissActionClickListener();
    if (dismissActionClickListener != null) {
      dismissActionClickListener.invoke();
    }
  }
}
