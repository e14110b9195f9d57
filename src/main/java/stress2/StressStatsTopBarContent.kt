/*
 * Shows the stress dashboard's titled top app bar, with a back action built from the course state
 * and a visibility mode tied to the scroll state.
 */
package stress2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import topbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode

@Composable
private fun StressStatsTopBarContent(
    scope: CoroutineScope,
    courseState: CourseState,
    scrollState: ScrollState
) {
    val title = stringResource(R.string.stress_stats_dashboard_title)
    // The back handler is kept across recompositions and rebuilt only when scope or courseState
    // changes.
    val onClick = remember(scope, courseState) {
        courseState.navigateBack(scope)
    }

    TitledTopAppBar(
        title = title,
        navAction = NavAction.back(onClick),
        visibilityMode = VisibilityMode.ScrollVisible(scrollState)
    )
}
