package app.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.sleephistory.SleepHistoryViewState
import app.sleepstats.SleepStatsActionHandler
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.strings.LocalizedStrings
import com.jalvivo.workoutme.R

/**
 * Returns a composable lambda instead of composing here, so a caller can pass the toolbar as a
 * slot. Both click handlers capture the state given at creation, so a later state reaches them
 * only if this function is called again.
 */
fun ToolbarComposable(
    actionHandler: SleepStatsActionHandler,
    state: SleepHistoryViewState
): @Composable () -> Unit = {
    val stringResource = stringResource(R.string.sleep_stats_dashboard_title)
    val plusIcon = painterResource(R.drawable.ic_plus)
    val stringResource2 =
        stringResource(R.string.steps_data_add_data_manually_content_description)
    val durationType_addToolbarButton =
        NavAction.IconAction(
            icon = plusIcon,
            contentDescription = stringResource2,
            onClick = { actionHandler.onAddDataClick(state) }
        )
    TitledTopAppBar(
        title = stringResource,
        leftAction = NavAction.IconAction(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = LocalizedStrings.stringResource(R.string.a11y_back),
            onClick = { actionHandler.onBackClick(state) },
            true, null, null, null
        ),
        rightAction = durationType_addToolbarButton,
        containerColor = LocalAppColors.current.backgroundPrimary
    )
}
