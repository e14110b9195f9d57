/*
 * Holds a pager screen: a button, a row of tabs, a ViewPager2 and a footer inside a constraint
 * layout container. The constructor stores each view as given.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import views.LayoutBinding;

public final class PagerBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final ImageButton button;
    @NonNull public final LinearLayout tabs;
    /**
     * AndroidX ViewPager2; the binding keeps only the reference and sets no adapter.
     */
    @NonNull public final ViewPager2 pager;
    @NonNull public final ConstraintLayout footer;

    /**
     * container and footer are both ConstraintLayout, so their order in the call decides which
     * field each one fills.
     */
    public PagerBinding(@NonNull ConstraintLayout container,
                        @NonNull ImageButton button,
                        @NonNull LinearLayout tabs,
                        @NonNull ViewPager2 pager,
                        @NonNull ConstraintLayout footer) {
        this.container = container;
        this.button = button;
        this.tabs = tabs;
        this.pager = pager;
        this.footer = footer;
    }
}
