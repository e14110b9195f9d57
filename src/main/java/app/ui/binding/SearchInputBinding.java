/*
 * Binds a search input row: its container, a leading icon image and the edit text.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutBinding;

public final class SearchInputBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final EditText input;

    /**
     * Takes two image views; the first, icon, is the one exposed, so passing the two in swapped
     * order binds the wrong image.
     */
    public SearchInputBinding(@NonNull ConstraintLayout container,
                              @NonNull ImageView icon,
                              @NonNull EditText input,
                              @NonNull ImageView hiddenElement) {
        this.container = container;
        this.icon = icon;
        this.input = input;
    }
}
