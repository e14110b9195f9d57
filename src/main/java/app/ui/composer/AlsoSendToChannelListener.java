/*
 * Checkbox listener that forwards the also-send-to-channel state to the ListItemHost's selection
 * callback, if one is set.
 */
package app.ui.composer;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AlsoSendToChannelListener implements CompoundButton.OnCheckedChangeListener {
  public final /* synthetic */ ListItemHost view;
  
  public AlsoSendToChannelListener(ListItemHost paramListItemHost) {
    this.view = paramListItemHost;
  }
  
  public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
    ListItemHost view = this.view;
    Function1<Boolean, Unit> alsoSendToChannelSelectionListener = view.getAlsoSendToChannelSelectionListener();
    if (alsoSendToChannelSelectionListener != null) {
      // Passes the current isChecked() of the binding's checkbox rather than the bl argument. The
      // Boolean is boxed for Function1.
      alsoSendToChannelSelectionListener.invoke(view.getBinding().alsoSendToChannelCheckBox.isChecked());
    }
  }
}
