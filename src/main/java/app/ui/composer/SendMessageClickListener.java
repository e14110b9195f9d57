/*
 * Sends a click through to the LabelHost's send-message button callback. The callback is fetched
 * anew per click, so swapping it on the host needs no new listener. Nothing happens while it is
 * null.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SendMessageClickListener implements View.OnClickListener {
  public final /* synthetic */ LabelHost view;
  
  public SendMessageClickListener(LabelHost paramLabelHost) {
    this.view = paramLabelHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> sendMessageButtonClickListener = this.view.getSendMessageButtonClickListener();
    if (sendMessageButtonClickListener != null) {
      sendMessageButtonClickListener.invoke();
    }
  }
}
