/*
 * Draws the sleep dashboard's top app bar with a title, a back icon and an optional add icon. Both
 * icons pass the current available view state to the matching handler on click.
 */
package sleep.dashboard

import accessibility.accessibilityString
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import sleep.dashboard.DashboardState.Available as SleepDashboardViewState
import app.theme.colorsLocal
import topbar.AppTopBar
import toolbar.ToolbarItem as TopBarItem

@Composable
internal fun SleepDashboardTopBar(
    viewState: SleepDashboardViewState,
    actions: SleepDashboardContentStateContainer.SleepDashboardActions,
) {
    // The navigation icon's trailing positional arguments are passed as they stand. When
    // canAddDataManually is false, takeIf yields null and AppTopBar gets no action icon. The
    // background colour comes from the theme composition local.
    AppTopBar(
        title = stringResource(R.string.sleep_stats_dashboard_title),
        navigationIcon = TopBarItem.Icon(
            painterResource(R.drawable.ic_back),
            accessibilityString(R.string.a11y_back),
            { actions.onBackClick(viewState) },
            true,
            null,
            null,
            null,
        ),
        // The add action is always built but only shown when manual entry is available
        actionIcon = TopBarItem.Icon(
            painterResource(R.drawable.ic_plus),
            stringResource(R.string.steps_data_add_data_manually_content_description),
            { actions.onAddDataClick(viewState) },
        ).takeIf { actions.canAddDataManually },
        modifier = Modifier.background(colorsLocal.current.background),
    )
}
