/*
 * Provides the Compose content for the enter-email fragment. It takes source and email from the
 * nav args, the view state from the view model, and effects from the helper's effect dispatcher,
 * then renders FastLoginEnterEmailScreen.
 */
package fastlogin.enteremail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail.FastLoginEnterEmailFragment
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity as UiEffectState

class EnterEmailContentLambda(
    private val fragment: FastLoginEnterEmailFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val source = fragment.navArgs.source
        val email = fragment.navArgs.email
        val state by fragment.viewModel.stateFlow.collectAsState()
        val observer = fragment.helper
        // A constant key builds the effect flow only once, so recomposition does not restart
        // collection. Until an effect arrives, the screen gets a wrapper holding null.
        val effect by remember(null) {
            EffectStateFlow(PickUiEffectFlow(observer.uiEffectDispatcher.effects.asSharedFlow()))
        }.collectAsState(UiEffectState(null))
        FastLoginEnterEmailScreen(
            state = state,
            source = source,
            email = email,
            effects = effect,
        )
    }
}
