package app.dalbefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dalbefen.DalbeFenViewModel

/**
 * The health notice fragment's content: the notice screen over the store's view state (as
 * DalbeFenScreenContent.kt's dalbeFenRoot draws it). The same name as the low-BMI sheet's
 * content, which DalbeFenFragment calls with its own view model.
 */
@Composable
internal fun DalbeFenScreenContent(viewModel: DalbeFenViewModel) {
    val viewState = viewModel.stateFlow.collectAsState().value
    DalbeFenScreen(viewState = viewState)
}
