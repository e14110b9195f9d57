/*
 * Renders one of two screens, chosen by an integer tag fixed at construction. Tag 0 draws
 * GardeLiaLoadedState for a loaded recap state. Any other tag reads a fragment's state flow and
 * effect stream and draws DowngradeSubscriptionScreen. The public constructor always picks the
 * fragment path, and the internal one picks the loaded-state path.
 */
package app.bracelets.dailyrecap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.zenviria.sections.downgrade.DowngradeSubscriptionFragment
import app.dashboard.UiStateFlow as DowngradeEffectFlow
import app.dashboard.UiEffectFlow as DowngradeEffectSourceFlow
import app.dashboard.DowngradeSubscriptionScreen
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity

/**
 * kind decides how target is cast in invoke, so the two must agree. Keeping the primary
 * constructor private stops callers from pairing them freely.
 */
class DowngradeSubscriptionContent private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) {
    constructor(fragment: DowngradeSubscriptionFragment) : this(1, fragment)

    internal constructor(state: GardeLiaState.Loaded, changed: Int) : this(0, state)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                GardeLiaLoadedState(target as GardeLiaState.Loaded)
            }
            else -> {
                val fragment = target as DowngradeSubscriptionFragment
                val uiState = fragment.stateHolder.stateFlow.collectAsState().value
                val uiEffectObserver = fragment.tracker
                // Because remember has a constant key, the wrapped effect flow is built once while
                // this stays in composition, so recomposition does not restart collection.
                val uiEffects = remember(null) {
                    DowngradeEffectFlow(DowngradeEffectSourceFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
                }
                // Until the first effect arrives, the screen gets an identity effect holding null.
                val uiEffect = uiEffects.collectAsState(initial = UiEffectIdentity<app.error3.NetworkError>(null)).value
                DowngradeSubscriptionScreen(uiState, uiEffect)
            }
        }
    }
}
