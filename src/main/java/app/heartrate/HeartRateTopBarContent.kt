/*
 * Draws the heart rate dashboard's titled top app bar with a back icon. Tapping the icon launches
 * a coroutine in the supplied scope that runs the backClicked action. The click itself does not
 * suspend.
 */
package app.heartrate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import app.ui.components3.NavAction
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as resolveString

@Composable
internal fun heartRateTopBarContent(
    scope: CoroutineScope,
    callbacks: DashboardHeartRateState.Available,
) {
    // The click lambda is remembered with scope and callbacks as keys, so the same instance is
    // reused until either changes. The trailing true and three nulls fill IconAction's remaining
    // parameters by position.
    TitledTopAppBar(
        title = stringResource(R.string.heart_rate_stats_dashboard_title),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = resolveString(R.string.a11y_back),
            onClick = remember(scope, callbacks) {
                { scope.launch { callbacks.backClicked.action() } }
            },
            true,
            null,
            null,
            null,
        )
    )
}
