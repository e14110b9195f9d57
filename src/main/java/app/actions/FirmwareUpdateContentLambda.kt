/*
 * Renders the firmware update screen from the fragment's view model state and a stream of UI
 * effects. Effects come from the dispatcher's shared flow, are filtered to firmware update states
 * by UiEffectFlow and are wrapped in UiEffectIdentity by UiEffectMappingFlow.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.compose.ComposeFunction0
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.bracelets.screen.firmwareupdate.FirmwareUpdateFragment
import kotlinx.coroutines.flow.asSharedFlow

class FirmwareUpdateContentLambda(
    private val fragment: FirmwareUpdateFragment
) : ComposeFunction0<Unit> {

    @Composable
    override fun invoke() {
        val holder = fragment.viewModel.state.collectAsState()
        val dispatcher = fragment.uiEffectObserver.uiEffectDispatcher
        // With a constant key the chain is built once, so recomposition does not restart
        // collection.
        val flow = remember(null) {
            UiEffectMappingFlow(
                UiEffectFlow(dispatcher.flow.asSharedFlow())
            )
        }
        // Until the first effect arrives, the screen gets an identity holding no effect.
        val identity = flow.collectAsState(UiEffectIdentity(effectOrNull = null))
        FirmwareUpdateScreen(
            rendererState = holder.value,
            uiEffectIdentity = identity.value
        )
    }
}
