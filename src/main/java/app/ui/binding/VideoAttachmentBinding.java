/*
 * Binds a video attachment: a card holding a thumbnail image, a player view from the chat UI
 * library, a progress bar and a play icon. The constructor stores these five as final fields with
 * no checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import io.getstream.chat.android.ui.widgets.internal.StreamPlayerView;

import views.LayoutBinding;

public final class VideoAttachmentBinding implements LayoutBinding {
    @NonNull public final CardView card;
    @NonNull public final ImageView thumbnail;
    /**
     * Player view held by reference only; this class neither starts nor stops playback.
     */
    @NonNull public final StreamPlayerView player;
    @NonNull public final ProgressBar progress;
    @NonNull public final ImageView playIcon;

    /**
     * thumbnail and playIcon are both image views; the one passed first becomes thumbnail.
     */
    public VideoAttachmentBinding(@NonNull FrameLayout root,
                                  @NonNull CardView card,
                                  @NonNull ImageView thumbnail,
                                  @NonNull StreamPlayerView player,
                                  @NonNull ProgressBar progress,
                                  @NonNull ImageView playIcon) {
        this.card = card;
        this.thumbnail = thumbnail;
        this.player = player;
        this.progress = progress;
        this.playIcon = playIcon;
    }
}
