package soundsettings

import actions.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The countdown volume slider's change: sends each new volume through the extended signals'
 * action in the screen's scope (written from its caller).
 */
class VolumeChangeAction(
    private val state: SoundSettingsViewState.Loaded,
    private val scope: CoroutineScope,
) : (Float) -> Unit {
    override fun invoke(volume: Float) {
        scope.launch { state.signalsExtended?.volumeChange?.invoke(volume) }
    }
}

/** The end of a slider drag: reports that the volume change finished (written from its caller). */
class VolumeChangeFinishedAction(
    private val state: SoundSettingsViewState.Loaded,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.signalsExtended?.volumeChangeFinished?.invoke() }
    }
}
