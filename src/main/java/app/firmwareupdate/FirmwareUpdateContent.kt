/*
 * Top-level composable that reads the fragment's view-model state and its firmware update effects,
 * then hands both to UpdateStatusContent.
 */
package app.firmwareupdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.bracelets.screen.debug.firmwareupdate.BandDebugFirmwareUpdateFragment
import kotlinx.coroutines.flow.asSharedFlow

@Composable
internal fun FirmwareUpdateContent(fragment: BandDebugFirmwareUpdateFragment) {
    val state = fragment.viewModel.stateFlow.collectAsState().value

    val uiEffectObserver = fragment.uiEffectProvider
    // Keyed on a constant, so the filtered and wrapped effect flow is built once and not rebuilt
    // on recomposition.
    val uiEffectFlow = remember(null) {
        UiEffectGroupFlow(UiEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
    }
    val uiEffect = uiEffectFlow.collectAsState(initial = UiEffectIdentity(null)).value

    UpdateStatusContent(state, uiEffect)
}
