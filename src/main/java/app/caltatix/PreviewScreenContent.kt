/*
 * Picks one of two screens by a kind that only the constructors set. The fragment path collects
 * the view model's state and the latest UI effect from the router and passes both to
 * CaltaTixScreen. The other path passes its state to StepsHistoryScreen.
 */
package app.caltatix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.screens.StepStatisticsViewState
import app.screens.StepsHistoryScreen
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.trainings.screens.preview.CaltaTixFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

// kind 0: workout preview screen content; kind 1: steps history screen.
internal class PreviewScreenContent private constructor(
    private val kind: Int,
    private val fragment: Any,
) {

    constructor(fragment: CaltaTixFragment) : this(0, fragment)

    // The integer argument is not used.
    constructor(state: StepStatisticsViewState, dummy: Int) : this(1, state)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val fragment = fragment as CaltaTixFragment
                val currentState = fragment.viewModel.stateFlow.collectAsState().value
                val uiEffectObserver = fragment.router
                // With no keys, the mapped flow is built only once; a new flow on each
                // recomposition would restart collectAsState and lose the current effect.
                val uiEffects = remember {
                    uiEffectObserver.uiEffectDispatcher.effects
                        .asSharedFlow()
                        .map { UiEffectIdentity(it) }
                }
                // Until the first effect arrives, the value is a UiEffectIdentity that holds null.
                val currentUiEffect = uiEffects
                    .collectAsState(initial = UiEffectIdentity(null))
                    .value
                CaltaTixScreen(
                    state = currentState,
                    effect = currentUiEffect,
                )
            }

            else -> {
                StepsHistoryScreen(fragment as StepStatisticsViewState)
            }
        }
    }
}
