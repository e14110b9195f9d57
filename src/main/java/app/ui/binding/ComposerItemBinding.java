/*
 * Holds a small row made of a title text, a subtitle text, an icon and an image button under a
 * ConstraintLayout root, each set once in the constructor.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 2 つのテキスト、アイコン、ボタンを保持する Binding。
 */
public final class ComposerItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageButton actionButton;

    /**
     * titleText and subtitleText are both TextViews, so a swapped pair compiles and only shows up
     * as text in the wrong place at runtime.
     */
    public ComposerItemBinding(@NonNull ConstraintLayout root,
                               @NonNull TextView titleText, @NonNull TextView subtitleText,
                               @NonNull ImageView iconView,
                               @NonNull ImageButton actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout instead of View, so callers can apply constraint-specific
        // calls without casting.
        return root;
    }
}
