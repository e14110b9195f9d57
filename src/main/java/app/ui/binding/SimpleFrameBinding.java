/*
 * Exposes a frame layout through the layout binding interface; the frame is fixed once the
 * constructor returns.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class SimpleFrameBinding implements LayoutBinding {
    @NonNull public final FrameLayout frame;

    public SimpleFrameBinding(@NonNull FrameLayout frame,
                              @NonNull TextView view) {
        this.frame = frame;
    }
}
