/*
 * Composes WelreRioScreen from the fragment's view-model state and its stream of UI effects, and
 * recomposes whenever either one emits.
 */
package app.personaldata.ui2

import kotlinx.coroutines.flow.asSharedFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import app.welrerio.ui.WelreRioEffectFlow
import app.welrerio.ui.WelreRioScreen
import app.welrerio.ui.PickUiEffectFlow
import com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.WelreRioFragment

/**
 * Renders WelreRioScreen from the fragment's store state and its stream of UI effects.
 */
internal class ChallengeOrOptionsContent(private val fragment: WelreRioFragment) {
    @Composable
    operator fun invoke() {
        // run makes viewModel and uiEffectProvider readable as members of the fragment receiver.
        fragment.run {
            val state by viewModel.stateFlow.collectAsState()
            val compose = uiEffectProvider
            // Keyed on a constant, so the wrapped flow is built once per composition and its
            // collection is not restarted on recomposition.
            val effectFlow = remember(null) {
                WelreRioEffectFlow(PickUiEffectFlow(compose.uiEffectDispatcher.effects.asSharedFlow()))
            }
            // UiEffectIdentity(null) is the value until the first effect arrives.
            val arrivedEffect by effectFlow.collectAsState(UiEffectIdentity(null))
            WelreRioScreen(viewState = state, nextEffect = arrivedEffect)
        }
    }
}
