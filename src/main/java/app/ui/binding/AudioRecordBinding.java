/*
 * Keeps references to the children of an audio record row: an icon, the waveform seek bar,
 * duration and timestamp texts, a play button, two frames and a progress bar. The constructor
 * stores them exactly as given and performs no checks. Callers must pass views taken from one
 * inflated tree.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;

import views.LayoutBinding;

public final class AudioRecordBinding implements LayoutBinding {
    @NonNull public final AppCompatImageView icon;
    @NonNull public final FrameLayout frame;
    /**
     * Waveform seek bar from the chat UI library; the binding holds the reference and sets nothing
     * on it.
     */
    @NonNull public final AudioWavesSeekBar waves;
    @NonNull public final AppCompatTextView duration;
    @NonNull public final AppCompatTextView timestamp;
    @NonNull public final AppCompatImageButton playButton;
    @NonNull public final FrameLayout waveFrame;
    @NonNull public final ProgressBar progress;

    /**
     * Each child argument lands in its same-named field; duration and timestamp are both
     * AppCompatTextView, and frame and waveFrame are both FrameLayout, so swapping either pair
     * still compiles but binds the wrong view.
     */
    public AudioRecordBinding(@NonNull AudioRecordPlayerView view,
                              @NonNull AppCompatImageView icon,
                              @NonNull FrameLayout frame,
                              @NonNull AudioWavesSeekBar waves,
                              @NonNull AppCompatTextView duration,
                              @NonNull AppCompatTextView timestamp,
                              @NonNull AppCompatImageButton playButton,
                              @NonNull FrameLayout waveFrame,
                              @NonNull ProgressBar progress) {
        this.icon = icon;
        this.frame = frame;
        this.waves = waves;
        this.duration = duration;
        this.timestamp = timestamp;
        this.playButton = playButton;
        this.waveFrame = waveFrame;
        this.progress = progress;
    }
}
