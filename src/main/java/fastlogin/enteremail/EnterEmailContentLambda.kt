package fastlogin.enteremail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail.FastLoginEnterEmailFragment
import kotlinx.coroutines.flow.asSharedFlow
import uieffect.UiEffectState

class EnterEmailContentLambda(
    private val fragment: FastLoginEnterEmailFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val source = fragment.navArgs.value.source
        val email = fragment.navArgs.value.email
        val state by fragment.viewModel.viewState.collectAsState()
        val observer = fragment.uiEffectObserver
        // The key never changes, so the effect chain is built once. State stays
        // UiEffectState(null) until the first effect arrives.
        val effect by remember(null) {
            EffectStateFlow(PickUiEffectFlow(observer.store.effects.asSharedFlow()))
        }.collectAsState(UiEffectState(null))
        FastLoginEnterEmailScreen(
            state = state,
            source = source,
            email = email,
            effects = effect,
        )
    }
}
