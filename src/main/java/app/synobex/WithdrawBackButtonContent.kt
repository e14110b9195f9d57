/*
 * Draws the consent withdrawal screen's top app bar with a single back icon. Its click runs a
 * BackClickHandler built from the coroutine scope and view state, and the icon is disabled while
 * showLoader is true.
 */
package app.synobex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal class WithdrawBackButtonContent(
    private val scope: CoroutineScope,
    private val viewState: WithdrawPrenatalAnalyticsConsentViewState
) {
    @Composable
    operator fun invoke() {
        // Keyed on scope and viewState, so the handler is rebuilt only when either of them
        // changes.
        val backClick = remember(scope, viewState) { BackClickHandler(scope, viewState) }
        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.a11y_back),
                onClick = backClick,
                enabled = !viewState.showLoader
            ),
            visibilityMode = VisibilityMode.AlwaysVisible
        )
    }
}
