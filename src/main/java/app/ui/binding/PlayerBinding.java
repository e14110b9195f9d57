/*
 * Immutable holder for a ConstraintLayout root and the views around a StreamPlayerView. These
 * include two image views, a LegacyPlayerControlView, a duration TextView and a ProgressBar, each
 * in a final field for direct use.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;

import bindings.Binding;

import io.getstream.chat.android.ui.widgets.internal.StreamPlayerView;

public final class PlayerBinding implements Binding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView image;

    @NonNull public final LegacyPlayerControlView playerControls;

    @NonNull public final ImageView thumbnail;

    @NonNull public final TextView duration;

    @NonNull public final StreamPlayerView player;

    @NonNull public final ProgressBar loading;

    /**
     * Each of the seven arguments is stored unchanged in the field of the same name. image and
     * thumbnail are both ImageViews, so their order must follow this signature.
     */
    public PlayerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView image,
            @NonNull LegacyPlayerControlView playerControls,
            @NonNull ImageView thumbnail,
            @NonNull TextView duration,
            @NonNull StreamPlayerView player,
            @NonNull ProgressBar loading
    ) {
        this.root = root;
        this.image = image;
        this.playerControls = playerControls;
        this.thumbnail = thumbnail;
        this.duration = duration;
        this.player = player;
        this.loading = loading;
    }
}
