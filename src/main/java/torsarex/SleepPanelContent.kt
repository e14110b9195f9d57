/*
 * Builds the sleep panel's top app bar with a back icon and a plus icon. The back handler comes
 * from CalendarActionSwitch, and the plus handler comes from SleepStageLauncher, which starts
 * adding a stage. Both handlers are remembered, so they are rebuilt only when their keys change.
 */
package torsarex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.render.ContentColors
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import fastlogin.checkinbox.SleepStageLauncher
import kotlinx.coroutines.CoroutineScope
import nortetix.screens.plan.CalendarActionSwitch

@Composable
internal fun SleepPanelContent(scope: CoroutineScope, state: HealthMetricsDebugSleepPanelViewState, stages: ContentColors, editor: SleepPanelState) {
    val title: String = stringResource(id = R.string.band_sleep_stats_panel)
    val close: String = stringResource(id = R.string.a11y_back)
    // Remembered on scope and state, so recomposition reuses the same back handler instance.
    val onClick: () -> Unit = remember(scope, state) { CalendarActionSwitch(2, state, scope) }

    // The plus launcher is remembered on scope and stages only, so it keeps the editor captured
    // when it was first built until one of those keys changes.
    TitledTopAppBar(
        title = title,
        navigationIcon = NavAction.IconAction(
            painterResource(id = R.drawable.ic_back),
            close,
            onClick,
            true,
        ),
        actions = NavAction.IconAction(
            painterResource(id = R.drawable.ic_plus),
            "Add stage",
            remember(scope, stages) { SleepStageLauncher(editor, scope, stages) },
            false
        )
    )
}
