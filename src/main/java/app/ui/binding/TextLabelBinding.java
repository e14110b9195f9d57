/*
 * Binding for a layout whose root is a text view; callers reach it through the text field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import views.LayoutBinding;

public final class TextLabelBinding implements LayoutBinding {

    @NonNull public final TextView text;

    public TextLabelBinding(@NonNull TextView root,
                            @NonNull TextView text) {
        this.text = text;
    }
}
