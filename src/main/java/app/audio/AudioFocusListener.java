/*
 * Relays Android audio-focus changes to the owning controller. Codes -3, -2, -1 and 1 are
 * AudioManager's duckable loss, transient loss, loss and gain; they are emitted on
 * owner.focusEvents, and every other code is dropped.
 */
package app.audio;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController owner;

    public AudioFocusListener(AudioFocusController audioFocusController) {
        this.owner = audioFocusController;
    }

    @Override
    public final void onAudioFocusChange(int i11) {
        switch (i11) {
            case -3:
            case -2:
            case -1:
            case 1:
                this.owner.focusEvents.emit(i11);
                return;
            default:
                return;
        }
    }
}
