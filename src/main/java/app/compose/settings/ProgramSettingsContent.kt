/*
 * Renders the program settings screen from the fragment's view model state. It shows nothing while
 * Initial, an error screen on Error, and on Loaded the settings content together with a stream of
 * equipment switch confirmations taken from the router's effect dispatcher. A full-screen loader
 * is shown whenever the state is Initial.
 */
package app.compose.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.loader.FullscreenLoader
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsFragment
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsScreenError
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsContent
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState
import kotlinx.coroutines.flow.asSharedFlow
import ui.plan.ProgramEquipmentSwitchConfirmation

internal class ProgramSettingsContent(private val fragment: NorteTixSettingsFragment) {
    @Composable
    operator fun invoke() {
        val viewState by fragment.viewModel.stateFlow.collectAsState()
        when (val state = viewState) {
            SettingsViewState.Initial -> Unit
            is SettingsViewState.Loaded -> {
                val uiEffectObserver = fragment.router
                // Keying remember on null builds the filtered effect flow once for this
                // composition, so recomposition doesn't resubscribe to the dispatcher; the initial
                // UiEffectIdentity(null) gives SettingsContent a value before any confirmation
                // arrives.
                val confirmationEvent by remember(null) {
                    PickedUiEffectFlow(UiEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
                }.collectAsState(UiEffectIdentity<ProgramEquipmentSwitchConfirmation>(null))
                SettingsContent(state, confirmationEvent)
            }
            is SettingsViewState.Error -> NorteTixSettingsScreenError(state)
        }
        // Collects the state flow again, so the loader's visibility follows the same state that
        // picks the branch above.
        FullscreenLoader(
            visible = fragment.viewModel.stateFlow.collectAsState().value is SettingsViewState.Initial,
        )
    }
}
