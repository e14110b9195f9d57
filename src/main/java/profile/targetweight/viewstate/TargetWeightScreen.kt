package profile.targetweight.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvivo.obvibex.feature.user.params.common.ui.InputWeightScreenContent
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState

/**
 * The profile's goal-weight screen: the input-weight screen over the store's loaded state; any
 * other state draws nothing (as the starting-weight twin, PelviRoScreen). Written for
 * TargetWeightContent.
 */
@Composable
fun TargetWeightScreen(viewModel: TargetWeightViewStateStore) {
    val state by viewModel.stateFlow.collectAsState()
    when (val paramsState = state) {
        is ParamsUiState.LoadedState -> InputWeightScreenContent(paramsState)
        else -> {}
    }
}
