package scalemeasurements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import redux.UiEffect
import scale.debug2.ScaleMeasurementsDebugScreen
import scale.debug2.ScaleMeasurementsViewModel

/**
 * Content of ScaleMeasurementsDebugFragment: the view model's view state and the latest UI effect
 * (none until one is dispatched) drawn by [ScaleMeasurementsDebugScreen].
 */
@Composable
fun ScaleMeasurementsDebugContentComposable(viewModel: ScaleMeasurementsViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    val uiEffect by viewModel.uiEffectsProvider.effects().collectAsState(initial = null as UiEffect?)
    ScaleMeasurementsDebugScreen(viewState = viewState, uiEffect = uiEffect)
}
