/*
 * Wraps a text-view-rooted layout and exposes one text view as its only field, fixed at
 * construction.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class TextOnlyBinding implements LayoutBinding {
    @NonNull public final TextView text;

    public TextOnlyBinding(@NonNull TextView rootView,
                           @NonNull TextView text) {
        this.text = text;
    }
}
