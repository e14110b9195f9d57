/*
 * Composable entry point that collects the fragment view model's state and a stream of
 * day-selection effects from the fragment's analytics effect dispatcher, then passes both to
 * FutureDayContent. The effect stream first goes through EffectFlow, which drops non-DaySelection
 * values, and then through UiStateFlow, which wraps each remaining value in UiEffectIdentity.
 */
package app.tortatia.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressFragment
import kotlinx.coroutines.flow.asSharedFlow

internal class ProgressContentLambda(
    private val fragment: TortaTiaProgressFragment
) {

    @Composable
    operator fun invoke() {
        val state by fragment.viewModel.stateFlow.collectAsState()

        val uiEffectObserver = fragment.analytics
        // The null key never changes, so the wrapped flow is built once and reused across
        // recompositions; until the first selection arrives, effect holds UiEffectIdentity(null).
        val effect by remember(null) {
            UiStateFlow(EffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
        }.collectAsState(UiEffectIdentity(null))

        FutureDayContent(
            viewState = state,
            effectIdentity = effect
        )
    }
}
