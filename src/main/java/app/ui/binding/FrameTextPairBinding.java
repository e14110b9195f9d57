/*
 * Stores a frame and a text view as final fields named frame and text; both references stay fixed
 * once the constructor returns.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class FrameTextPairBinding implements LayoutBinding {
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView text;

    public FrameTextPairBinding(@NonNull FrameLayout frame,
                                @NonNull TextView text) {
        this.frame = frame;
        this.text = text;
    }
}
