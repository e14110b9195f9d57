/*
 * Exposes a single text view from a frame-rooted layout; callers reach it through the text field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class SingleTextFrameBinding implements LayoutBinding {
    @NonNull public final TextView text;

    public SingleTextFrameBinding(@NonNull FrameLayout container,
                                  @NonNull TextView text) {
        this.text = text;
    }
}
