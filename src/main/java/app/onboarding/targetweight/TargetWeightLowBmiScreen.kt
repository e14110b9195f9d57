/*
 * Shows the weight input screen once the view model's state is loaded, and renders nothing in any
 * other state.
 */
package app.onboarding.targetweight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.feature.user.params.common.ui.InputWeightScreenContent
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState

@Composable
internal fun TargetWeightScreen(viewModel: TargetWeightLowBmiViewModel) {
    val downScaleState = viewModel.stateFlow.collectAsState().value
    if (downScaleState is ParamsUiState.LoadedState) {
        InputWeightScreenContent(downScaleState)

        // Keyed on Unit, this runs the viewed action once each time the loaded branch enters
        // composition, not on every state update.
        LaunchedEffect(Unit) {
            downScaleState.viewed.action()
        }
    }
}
