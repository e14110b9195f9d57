/*
 * Binds a screen layout that has a header image, title and subtitle texts, a status icon, a list,
 * an empty-state text, a progress bar, an action icon with its text, and a nested state view.
 * Every reference is set in the constructor and never replaced. Callers fill the texts, drive the
 * RecyclerView, and toggle the progress bar and the empty text around loading, all through these
 * public fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画像、テキスト、状態表示、リストを保持する Binding。
 */
public final class ChannelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds a StateViewBinding object rather than a single View, so the views inside it are
     * reached one level down, through this field.
     */
    @NonNull
    public final StateViewBinding stateView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionText;

    /**
     * stateView and progressBar come before recyclerView here, which differs from the field order.
     * Three ImageViews and four TextViews share types, so a misordered argument compiles and binds
     * the wrong view.
     */
    public ChannelBinding(@NonNull ConstraintLayout root,
                          @NonNull ImageView imageView, @NonNull TextView titleText,
                          @NonNull TextView subtitleText, @NonNull ImageView statusIcon,
                          @NonNull StateViewBinding stateView,
                          @NonNull ProgressBar progressBar,
                          @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
                          @NonNull ImageView actionIcon, @NonNull TextView actionText) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.stateView = stateView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the public root field itself, so getRoot() and root are always the same object.
        return root;
    }
}
