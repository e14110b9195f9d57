/*
 * Immutable holder for a ConstraintLayout root, two text views, an icon and a CheckedTextView, so
 * callers reach each view through a final field.
 */
package app.ui.binding;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

public final class CheckedItemBinding implements Binding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView title;

    @NonNull public final TextView subtitle;

    @NonNull public final ImageView icon;

    @NonNull public final CheckedTextView checkbox;

    /**
     * Each parameter goes unchanged into the field of the same name; title and subtitle share a
     * type, so argument order must match this signature.
     */
    public CheckedItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull ImageView icon,
            @NonNull CheckedTextView checkbox
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.checkbox = checkbox;
    }
}
