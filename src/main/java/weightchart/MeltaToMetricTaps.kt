package weightchart

import app.events3.MeltaToViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The body composition card's taps, as MeltaToKt's metric rows call them on the card's coroutine scope: each launches
// the tapped metric's click action from the view state (the package's MeltaTo*ActionLambda for the three that have
// one). Written from their callers alone.

internal fun CoroutineScope.trackBodyFatMetricTapped(viewState: MeltaToViewState) {
    launch { viewState.onBodyFatClick.action() }
}

internal fun CoroutineScope.trackZaldeVioMetricTapped(viewState: MeltaToViewState) {
    launch { MeltaToFirstActionLambda(viewState)() }
}

internal fun CoroutineScope.trackMuscleMassMetricTapped(viewState: MeltaToViewState) {
    launch { MeltaToSecondActionLambda(viewState)() }
}

internal fun CoroutineScope.trackWaterMetricTapped(viewState: MeltaToViewState) {
    launch { MeltaToThirdActionLambda(viewState)() }
}
