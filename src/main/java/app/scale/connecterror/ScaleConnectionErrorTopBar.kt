/*
 * Returns the top bar as a composable lambda that closes over the caller's coroutine scope, view
 * state and dialog flag. Click handlers are not suspend functions, so both icons launch their
 * view-state action in that scope.
 */
package app.scale.connecterror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The error screen's top bar: the close icon goes back, the help icon opens the connect help sheet
 * (dialogState) and reports the open.
 */
internal fun ScaleConnectionErrorTopBar(
    scope: CoroutineScope,
    viewState: ScaleConnectionErrorViewState,
    dialogState: MutableState<Boolean>,
): @Composable () -> Unit = {
    TitledTopAppBar(
        navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_close),
            stringResource(R.string.a11y_close),
            { scope.launch { ErrorScreenActionTwoCoroutine(viewState).invoke() } },
        ),
        action = NavAction.IconAction(
            painterResource(R.drawable.ic_help),
            stringResource(R.string.help_screen_title),
            {
                // The flag is set before the launch, so the help sheet opens on this click even
                // before the reporting coroutine has run.
                dialogState.value = true
                scope.launch { ErrorScreenActionThreeCoroutine(viewState).invoke() }
            },
        ),
    )
}
