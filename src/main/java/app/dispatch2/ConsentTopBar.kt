package app.dispatch2

import androidx.compose.runtime.Composable
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.painterResource
import strings.resolveBy

@Composable
internal fun ConsentTopBar(viewModel: CoroutineScope, uiState: WithdrawSynoBexViewState) {
    // Back is disabled while the loader is showing, so it cannot be pressed during the ongoing
    // operation.
    TitledTopAppBar(
    navActions = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        title= R.string.a11y_back.resolveBy(),
        onClick =  LaunchSwitchLambda(0,uiState,viewModel),
        enabled = !uiState.showLoader,
        desc = null,
        null,
        null,
    ),
    visibilityMode = VisibilityMode.Default,
    )
}
