/*
 * Exposes two image views through the layout binding interface; callers reach only these two
 * images through it.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutBinding;

public final class DualImageBinding implements LayoutBinding {
    @NonNull public final ImageView first;
    @NonNull public final ImageView second;

    /**
     * The image arguments are stored as first and second in the order passed.
     */
    public DualImageBinding(@NonNull ConstraintLayout container,
                            @NonNull ConstraintLayout secondContainer,
                            @NonNull ImageView first,
                            @NonNull ImageView second) {
        this.first = first;
        this.second = second;
    }
}
