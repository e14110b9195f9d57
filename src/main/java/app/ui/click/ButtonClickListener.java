/*
 * Click listener that runs the clickAction held by the captured EventBatchUpdateBuilder; the
 * clicked view is not passed on.
 */
package app.ui.click;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final BandUpdateState.EventBatchUpdateBuilder action;

    public ButtonClickListener(BandUpdateState.EventBatchUpdateBuilder action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.clickAction.invoke();
    }
}
