package alvano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.zenviria.sections.purchase.alvano.AlvaNoFragment
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity

class AlvaNoContentLambda(private val fragment: AlvaNoFragment) {

    @Composable
    operator fun invoke() {
        val screenSource = fragment.navArgs.purchaseSource
        val viewModel = fragment.viewModel
        val dataSource = fragment.uiEffectObserver
        // The key never changes, so the wrapped flow is built once and kept across recompositions.
        val uiEffects = remember(null) {
            UiEffectStateFlow(UiEffectFlow(dataSource.source.effects.asSharedFlow()))
        }
        // Until the first effect arrives, an identity wrapping null is passed in.
        AlvaNoContent(
            viewModel,
            screenSource,
            uiEffects.collectAsState(UiEffectIdentity(null)).value
        )
    }
}
