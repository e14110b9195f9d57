/*
 * Holds fixed references to the views of an audio message layout, so callers reach each child
 * through a field instead of an ID lookup. The constructor only assigns and does no lookup or
 * validation, so whoever builds it must already have found every view in one inflated tree.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

import views.LayoutBinding;

public final class AudioMessageBinding implements LayoutBinding {
    /**
     * Outermost frame of the layout; use this field when the whole item is needed, for example to
     * attach it to a parent.
     */
    @NonNull public final FrameLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final ImageView image;
    /**
     * Player view from the chat UI library; this binding keeps only the reference and sets nothing
     * on it.
     */
    @NonNull public final AudioRecordPlayerView player;
    @NonNull public final ProgressBar progress;
    @NonNull public final ConstraintLayout container;

    /**
     * Each argument goes to the field of the same name; icon and image share a type, so swapping
     * them compiles but wires the wrong view.
     */
    public AudioMessageBinding(@NonNull FrameLayout root,
                               @NonNull ImageView icon,
                               @NonNull TextView title,
                               @NonNull TextView subtitle,
                               @NonNull ImageView image,
                               @NonNull AudioRecordPlayerView player,
                               @NonNull ProgressBar progress,
                               @NonNull ConstraintLayout container) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.player = player;
        this.progress = progress;
        this.container = container;
    }
}
