/*
 * Wraps a single linear layout so it can be passed wherever a layout binding is expected.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class ContainerBinding implements LayoutBinding {
    @NonNull public final LinearLayout container;

    public ContainerBinding(@NonNull LinearLayout container) {
        this.container = container;
    }
}
