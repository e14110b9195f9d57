/*
 * Dispatches a third-party music status built from each emitted flag and the state of the
 * middleware's music player.
 */
package app.workout.sound

import app.collections.SoundSettingsAction
import kotlinx.coroutines.flow.FlowCollector

internal class SoundSettingsCollector(
    private val middleware: TrainingsAudioEffects
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(middleware) {
            // Example: a true flag while that player is playing gives false.
            val thirdPartyMusicPlaying = value && !musicPlayer.get().player.isPlaying
            actionDispatcher.dispatch(SoundSettingsAction.ThirdPartyMusicStatusChanged(thirdPartyMusicPlaying))
        }
    }
}
