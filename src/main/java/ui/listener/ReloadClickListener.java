/*
 * On click, calls reload on the held page actions with all three flags false and ignores the view.
 */
package ui.listener;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final PageActions pageActions;

    public ReloadClickListener(PageActions pageActions) {
        this.pageActions = pageActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.pageActions.reload(false, false, false);
    }
}
