/*
 * Builds a composable top bar titled with the HRV info string, whose back icon launches the view
 * state's back-click action in the given coroutine scope.
 */
package app.hrv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * The click handler is remembered per navController and onBack pair, so recomposition reuses one
 * lambda until either changes. Each click starts a new coroutine and returns Unit.
 */
internal fun BackButtonTopBar(
    navController: CoroutineScope,
    onBack: HrvInfoExplainerViewState,
): @Composable () -> Unit = {
    val title = stringResource(R.string.hrv_info)
    val onClick = remember(navController, onBack) { { navController.launch { onBack.backClicked.action() }; Unit } }
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            stringResource(R.string.a11y_back),
            onClick,
            true,
            null,
            null,
            null,
        ),
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}
