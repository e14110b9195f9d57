/*
 * Draws the consent screen's top app bar with a back icon. Tapping the icon launches the view
 * state's backClick action in the caller's coroutine scope, so the suspend action runs outside the
 * click callback.
 */
package app.consent2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun WithdrawAppBarContent(coroutineScope: CoroutineScope, viewState: WithdrawRecoveryAnalyticsConsentViewState) {
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = { coroutineScope.launch { viewState.backClick.action() } },
            enabled = !viewState.showLoader,
        ),
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}
