package soundsettings

import actions.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The top bar's back button: launches the loaded state's back action in the screen's scope
 * (written from its caller).
 */
class BackClickAction(
    private val state: SoundSettingsViewState.Loaded,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.backClicked() }
    }
}
