/*
 * Holds a constraint layout container with one image button and one text view. All three are
 * assigned once and never reassigned, so each instance stays bound to a single view tree.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutBinding;

public final class ImageButtonTextBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final ImageButton button;
    @NonNull public final TextView text;

    /**
     * Stores each argument in its same-named field without validation.
     */
    public ImageButtonTextBinding(@NonNull ConstraintLayout container,
                                  @NonNull ImageButton button,
                                  @NonNull TextView text) {
        this.container = container;
        this.button = button;
        this.text = text;
    }
}
