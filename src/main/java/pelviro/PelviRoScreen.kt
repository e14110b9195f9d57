/*
 * Collects the view model's mapped state as Compose state and draws the weight input content only
 * for LoadedState; any other state draws nothing.
 */
package pelviro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvivo.obvibex.feature.user.params.common.ui.InputWeightScreenContent
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState

@Composable
internal fun PelviRoScreen(viewModel: PelviRoViewModel) {

    // Each new emission of the flow triggers recomposition.
    val state by viewModel.stateFlow.collectAsState()

    when (val paramsState = state) {
        is ParamsUiState.LoadedState -> {
            InputWeightScreenContent(paramsState)
        }
        else -> {}
    }
}
