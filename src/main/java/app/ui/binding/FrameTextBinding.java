/*
 * Stores a frame and its label as final fields set once in the constructor, with no lookup or null
 * checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

/** Simple binding for a {@link FrameLayout} with one {@link TextView}. */
public final class FrameTextBinding implements LayoutBinding {
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView label;

    /**
     * Arguments map directly to frame and label.
     */
    public FrameTextBinding(@NonNull FrameLayout frame,
                            @NonNull TextView label) {
        this.frame = frame;
        this.label = label;
    }
}
