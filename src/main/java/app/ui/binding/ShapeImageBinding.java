/*
 * Holds a ConstraintLayout root, a ShapeableImageView and a FrameLayout in final fields, set once
 * at construction so callers use these references instead of looking views up.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements Binding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ShapeableImageView avatar;

    @NonNull public final FrameLayout container;

    /**
     * Fields are assigned in one pass without null checks.
     */
    public ShapeImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull ShapeableImageView avatar,
            @NonNull FrameLayout container,
            @NonNull ProgressBar progress
    ) {
        this.root = root;
        this.avatar = avatar;
        this.container = container;
    }
}
