/*
 * Turns each emitted float into signals-preview progress actions for the middleware's dispatcher.
 */
package app.workout.sound

import app.collections.SoundSettingsAction
import kotlinx.coroutines.flow.FlowCollector

internal class VolumeCollector(
    private val middleware: TrainingsAudioEffects
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        with(middleware) {
            // Values of 1 or more end the preview: 0.4 reports progress 0.4, and 1.0 reports
            // finished.
            if (value >= 1f) {
                actionDispatcher.dispatch(SoundSettingsAction.SignalsPreviewFinished)
            } else {
                actionDispatcher.dispatch(SoundSettingsAction.SignalsPreviewProgressChanged(value))
            }
        }
    }
}
