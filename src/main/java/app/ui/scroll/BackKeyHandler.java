/*
 * Turns a key event into a back action: only the release of the back key calls onBackClick, with
 * the parent view group as the clicked view, and the result is a three-way Boolean.
 */
package app.ui.scroll;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyHandler {

    public final ViewGroup parent;

    public final View.OnClickListener onBackClick;

    public BackKeyHandler(ViewGroup viewGroup, View.OnClickListener onClickListener) {
        parent = viewGroup;
        onBackClick = onClickListener;
    }

    // Returns null when the event is not a released back key.
    public final Boolean handleBackKey(KeyEvent keyEvent) {
        Boolean result;
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // A back-key release with no listener returns FALSE, which differs from the null
            // returned for a null event or any other key or action.
            if (onBackClick != null) {
                onBackClick.onClick(parent);
                result = Boolean.TRUE;
            } else {
                result = Boolean.FALSE;
            }
        } else {
            result = null;
        }
        return result;
    }
}
