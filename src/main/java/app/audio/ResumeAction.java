/*
 * A no-argument callback that adds the captured is-playing listener to the audio player's
 * underlying player on each invoke and returns Unit; nothing here checks for an earlier
 * registration.
 */
package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeAction implements Function0 {
    public final AudioPlayer audioPlayer;
    public final AudioPlayer.Listeners.IsPlayingListener listener;

    public ResumeAction(AudioPlayer audioPlayer2, AudioPlayer.Listeners.IsPlayingListener isPlayingListener) {
        this.audioPlayer = audioPlayer2;
        this.listener = isPlayingListener;
    }

    @Override
    public final Object invoke() {
        this.audioPlayer.player.addListener(this.listener);
        return Unit.INSTANCE;
    }
}
