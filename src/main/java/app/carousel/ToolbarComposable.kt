package app.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.sleephistory.SleepHistoryViewState
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

/**
 * Returns a composable lambda instead of composing here, so a caller can pass the toolbar as a
 * slot. Both click handlers are the ones given at creation, so new handlers reach the bar only
 * if this function is called again.
 */
fun ToolbarComposable(
    onAddClick: () -> Unit,
    onBackClick: () -> Unit
): @Composable () -> Unit = {
    val title = stringResource(R.string.sleep_stats_dashboard_title)
    val plusIcon = painterResource(R.drawable.ic_plus)
    val addContentDescription =
        stringResource(R.string.steps_data_add_data_manually_content_description)
    val addAction =
        NavAction.IconAction(
            icon = plusIcon,
            contentDescription = addContentDescription,
            onClick = onAddClick
        )
    TitledTopAppBar(
        title = title,
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
            true, null, null, null
        ),
        action = addAction,
        backgroundColor = LocalAppColors.current.backgroundPrimary
    )
}
