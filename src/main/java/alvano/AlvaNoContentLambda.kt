/*
 * Renders the AlvaNo screen with the fragment's view model, its purchase source and the latest
 * NetworkError effect wrapped in UiEffectIdentity. Until an effect arrives, the screen receives
 * UiEffectIdentity(null).
 */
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
        val screenSource = fragment.args.purchaseSource
        val viewModel = fragment.viewModel
        val dataSource = viewModel.uiEffectsProvider
        // The constant key builds the flow chain once, so a recomposition does not restart
        // collection.
        val uiEffects = remember(null) {
            UiEffectStateFlow(UiEffectFlow(dataSource.effects()))
        }
        AlvaNoScreen(
            viewModel,
            screenSource,
            uiEffects.collectAsState(UiEffectIdentity(null)).value
        )
    }
}
