/*
 * Draws a top app bar whose back icon launches the back-click effect in the given scope.
 */
package app.dispatch2

import androidx.compose.runtime.Composable
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

@Composable
internal fun ConsentTopBar(viewModel: CoroutineScope, uiState: WithdrawSynoBexViewState) {
    // The back action is disabled while showLoader is true, so it cannot be pressed during
    // loading.
    TitledTopAppBar(
    navAction = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.a11y_back),
        onClick = { viewModel.launch(block = ScreenBackClickEffect(uiState)) },
        enabled = !uiState.showLoader,
    ),
    )
}
