package waistscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist.MeasurementWaistFragment
import measurements.WaistIntActionAdapter
import measurements.WaistIntValueAdapter
import measurements.WaistNoArgAdapter
import measurements.WaistScreen
import measurements.WaistStringAdapter

/**
 * The waist step over the fragment's view model: back and continue move a step from the shown
 * page, close and edits go to the view model.
 */
@Composable
internal fun WaistContent(fragment: MeasurementWaistFragment) {
    val viewModel = fragment.viewModel
    val state = viewModel.viewState.collectAsState()
    WaistScreen(
        viewState = state,
        onBackClick = remember(viewModel) { WaistIntActionAdapter(viewModel) },
        onValueChanged = remember(viewModel) { WaistStringAdapter(viewModel) },
        onCloseClick = remember(viewModel) { WaistNoArgAdapter(viewModel) },
        onContinueClick = remember(viewModel) { WaistIntValueAdapter(viewModel) },
    )
}
