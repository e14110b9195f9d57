/*
 * Turns raw AudioManager focus-change codes from a flow into AudioFocusStatus values. It
 * dispatches each one as a SoundSettingsAction through the middleware's action dispatcher.
 */
package app.workout.sound

import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
import app.collections.SoundSettingsAction
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import kotlinx.coroutines.flow.FlowCollector

internal class AudioFocusCollector(
    private val middleware: TrainingsAudioEffects
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Codes outside the four handled ones, such as AUDIOFOCUS_GAIN_TRANSIENT, return early, so
        // nothing is dispatched for them.
        val status = when (value) {
            AUDIOFOCUS_GAIN -> AudioFocusStatus.Gain
            AUDIOFOCUS_LOSS -> AudioFocusStatus.Loss
            AUDIOFOCUS_LOSS_TRANSIENT -> AudioFocusStatus.LossTransient
            AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> AudioFocusStatus.LossTransientCanDuck
            else -> return
        }
        middleware.actionDispatcher.dispatch(SoundSettingsAction.AudioFocusStatusChanged(status))
    }
}
