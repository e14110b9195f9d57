/*
 * Keeps the FrameLayout passed to the constructor in a final field so callers can reach it
 * directly.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import bindings.Binding;

public final class FrameBinding implements Binding {

    @NonNull
    public final FrameLayout container;

    public FrameBinding(@NonNull FrameLayout container, @NonNull TextView counter) {
        this.container = container;
    }
}
