/*
 * Draws the screen's top bar with the reminders title and an always enabled back icon whose click
 * calls the given callback.
 */
package app.reminders.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R

internal class TopBarContent(
    private val onBackClick: () -> Unit,
    private val listState: LazyListState,
) {

    /**
     * The given list state goes to VisibilityMode.ScrollVisible, so the bar's visibility mode
     * works from that list's scrolling.
     */
    @Composable
    operator fun invoke() = TitledTopAppBar(
        title = stringResource(R.string.reminders_workout_screen_title),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
            enabled = true,
        ),
        visibilityMode = VisibilityMode.ScrollVisible(listState),
    )
}
