/*
 * Draws the daily steps goal screen's top bar, with its title taken from the view state and its
 * colors from the current theme.
 */
package dailysteps

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import toolbar.AppToolbar
import toolbar.ToolbarIcon
import toolbar.ToolbarStyle
import app.theme.colorsLocal as LocalColors

/**
 * The daily steps goal screen's top bar: the toolbar title and a back icon that runs [onBackPressed].
 */
@Composable
internal fun BackButton(
    onBackPressed: () -> Unit,
    viewState: DailyStepsGoalViewState,
) {
    // endContent is null, so the bar has no trailing actions. The icon tint and the background are
    // read from LocalColors.current, so they follow the theme in effect where the bar is composed.
    AppToolbar(
        title = stringResource(id = viewState.toolbarTextRes),
        endContent = null,
        navigationIcon = ToolbarIcon.Painter(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackPressed,
            tint = LocalColors.current.textPrimary,
        ),
        backgroundColor = LocalColors.current.background,
        style = ToolbarStyle.Default,
    )
}
