/*
 * Pairs a frame with the edit text inside it; both references are final, so the binding cannot
 * later point at another input.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import views.LayoutBinding;

public final class InputFrameBinding implements LayoutBinding {

    @NonNull public final FrameLayout frame;
    @NonNull public final AppCompatEditText input;

    public InputFrameBinding(@NonNull FrameLayout frame,
                             @NonNull AppCompatEditText input) {
        this.frame = frame;
        this.input = input;
    }
}
