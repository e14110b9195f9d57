package callbacks

import actions.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import soundsettings.SoundSettingsViewState

/**
 * A row's click that launches one of the loaded sound settings' actions in the screen's scope
 * (written from its caller): kind 1 is the countdown sound row, which opens the sound pack
 * selection.
 */
class ScopedCallback(
    private val kind: Int,
    private val state: SoundSettingsViewState.Loaded,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            when (kind) {
                1 -> state.signalsExtended?.selectorClicked?.invoke()
            }
        }
    }
}
