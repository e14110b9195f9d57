package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import actions.invoke
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar of the steps history screen: back on the left, add steps data on the right.
 */
internal fun StepsHistoryLambda2(
    viewState: StepStatisticsViewState,
    scope: CoroutineScope
): @Composable () -> Unit = {
    TitledTopAppBar(
        title = stringResource(R.string.steps_stats_dashboard_title),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = { scope.launch { viewState.backButtonClicked.invoke() } },
        ),
        action = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_plus),
            contentDescription = stringResource(R.string.steps_data_add_data_manually_content_description),
            onClick = { scope.launch { viewState.addButtonClicked.invoke() } },
        ),
        backgroundColor = LocaleTheme.colorsLocal.current.valueLowerU1,
    )
}
