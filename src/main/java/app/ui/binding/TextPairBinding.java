/*
 * Exposes one text view as the text field; it is set once and never changes.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class TextPairBinding implements LayoutBinding {
    @NonNull public final TextView text;

    public TextPairBinding(@NonNull TextView view,
                           @NonNull TextView text) {
        this.text = text;
    }
}
