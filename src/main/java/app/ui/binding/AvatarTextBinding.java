/*
 * Immutable holder for a ConstraintLayout root, an icon image view and two text views, each kept
 * in a final field so callers use the references directly.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

public final class AvatarTextBinding implements Binding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Assigns the four views as passed, in parameter order; title and subtitle share a type, so
     * swapping them still compiles.
     */
    public AvatarTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle
    ){
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
