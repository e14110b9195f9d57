/*
 * Draws the screen's top app bar: a back icon with an accessibility description, over the theme
 * background. A click launches the view state's suspending backClick action in the caller's scope,
 * the same action the screen's system-back handler runs.
 */
package syladex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun BackButtonAppBarContent(
    scope: CoroutineScope,
    viewState: WithdrawSylaDexViewState
) {
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.a11y_back),
            onClick = { scope.launch { viewState.backClick.action() } },
            true,
            null,
            null,
            null,
        ),
        backgroundColor = LocalAppColors.current.background,
    )
}
