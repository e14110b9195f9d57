/*
 * Renders the current-weight input screen from the view model's state, showing content only when
 * the state is loaded and drawing nothing for any other state.
 */
package app.onboarding.weight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvivo.obvibex.feature.user.params.common.ui.InputWeightScreenContent
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState as InputWeightViewState

@Composable
fun CurrentWeightScreen(viewModel: CurrentWeightViewModel) {
    val state by viewModel.stateFlow.collectAsState()

    when (val inputWeightUiState = state) {
        is InputWeightViewState.LoadedState -> {
            InputWeightScreenContent(initialState = inputWeightUiState)

            // Keyed on Unit, so the viewed action runs once while this branch stays in
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                inputWeightUiState.viewed.action()
            }
        }
        else -> {}
    }
}
