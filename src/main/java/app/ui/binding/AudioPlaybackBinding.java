/*
 * Groups the views of an audio playback overlay: a frame, the player and a close button, each
 * assigned once in the constructor and never changed afterwards.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

import views.LayoutBinding;

public final class AudioPlaybackBinding implements LayoutBinding {
    @NonNull public final FrameLayout frame;
    @NonNull public final AudioRecordPlayerView player;
    @NonNull public final ImageButton closeButton;

    /**
     * Arguments map one to one onto fields; pass views found in the same tree.
     */
    public AudioPlaybackBinding(@NonNull FrameLayout frame,
                                @NonNull AudioRecordPlayerView player,
                                @NonNull ImageButton closeButton) {
        this.frame = frame;
        this.player = player;
        this.closeButton = closeButton;
    }
}
