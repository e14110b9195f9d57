/*
 * Relays a click to whatever commands button callback the IconHost holds at that moment. When the
 * host has none set, the click does nothing and is not queued.
 */
package app.ui.composer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CommandsClickListener implements View.OnClickListener {
  public final /* synthetic */ IconHost view;
  
  public CommandsClickListener(IconHost paramIconHost) {
    this.view = paramIconHost;
  }
  
  public final void onClick(View paramView) {
    Function0<Unit> commandsButtonClickListener = this.view.getCommandsButtonClickListener();
    if (commandsButtonClickListener != null) {
      commandsButtonClickListener.invoke();
    }
  }
}
