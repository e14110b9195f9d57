/*
 * Forwards taps to the IconHost's attachments button callback. The callback is fetched on every
 * click, so replacing it on the host takes effect at once. A null callback makes the click do
 * nothing.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AttachmentsClickListener implements View.OnClickListener {
  public final /* synthetic */ IconHost view;
  
  public AttachmentsClickListener(IconHost paramIconHost) {
    this.view = paramIconHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> attachmentsButtonClickListener = this.view.getAttachmentsButtonClickListener();
    if (attachmentsButtonClickListener != null) {
      attachmentsButtonClickListener.invoke();
    }
  }
}
