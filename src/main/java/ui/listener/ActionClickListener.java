/*
 * On click, passes the page held by the Refreshed action to the Cleared action's onClear callback;
 * the clicked view is ignored.
 */
package ui.listener;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final PageActions.Action.Cleared cleared;
    public final PageActions.Action.Refreshed refreshed;

    public ActionClickListener(PageActions.Action.Cleared cleared, PageActions.Action.Refreshed refreshed) {
        this.cleared = cleared;
        this.refreshed = refreshed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageActions.Action.Cleared cleared = this.cleared;
        // There is no null check: a null cleared, onClear or refreshed throws NullPointerException
        // on click.
        cleared.onClear.invoke(this.refreshed.page);
    }
}
