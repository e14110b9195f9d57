// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), which the registry does not
// serve. The app's hand-written view bindings use it to look up each required child of an inflated layout.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The view with this id under rootView (rootView itself included), or null when the layout holds none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }
}
