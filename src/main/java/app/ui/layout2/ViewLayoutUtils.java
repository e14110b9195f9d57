/*
 * Static view helpers: a shared MarginLayoutParams that fills its parent with zero margins, and a
 * recursive test for layout transitions running anywhere in a view tree.
 */
package app.ui.layout2;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGIN_PARAMS;

    static {
        // -1 is MATCH_PARENT, so both width and height fill the parent.
        ViewGroup.MarginLayoutParams m = new ViewGroup.MarginLayoutParams(-1, -1);
        EMPTY_MARGIN_PARAMS = m;
        // Margins are zeroed after the field is assigned; this one shared object is returned to
        // every reader.
        m.setMargins(0, 0, 0, 0);
    }

    // True if the view or any of its descendants is running a layout transition.
    public static boolean isLayoutChanging(View view) {
        // A plain View, or null, fails this check and yields false.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            // Depth-first walk that stops at the first descendant reporting a change, so deep
            // trees with an early match are not fully visited.
            for (int i = 0; i < childCount; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
