/*
 * Composes two child bindings, a dual image binding and an included binding, into one object so
 * callers reach nested views through first and second.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class NestedBinding implements LayoutBinding {
    /**
     * A binding inside a binding: its two images are reached as first.first and first.second.
     */
    @NonNull public final DualImageBinding first;
    @NonNull public final IncludedBinding second;

    public NestedBinding(@NonNull FrameLayout container,
                         @NonNull FrameLayout secondRoot,
                         @NonNull DualImageBinding first,
                         @NonNull IncludedBinding second) {
        this.first = first;
        this.second = second;
    }
}
