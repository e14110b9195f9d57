/*
 * Renders the debug heart-rate panel as a Scaffold. Its top bar shows the view state's title and a
 * back icon, and its body hands the scaffold padding, a fixed advice string and the tag "bpm" to
 * HealthDataScreen. A tap on the back icon runs viewState.backClicked.action() in a coroutine, and
 * time range clicks do nothing here.
 */
package app.healthmetrics.bpm

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction as TopBarAction
import bracelets.debug.healthmetrics.HealthDataScreen
import bracelets.debug.healthmetrics.HealthDataViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedStringResource
import androidx.compose.ui.res.stringResource
import redux.UiEffect

/**
 * An inclusive range, so both 40 and 300 count as members.
 */
val BpmRange = 40..300

@Composable
internal fun HealthMetricsDebugBpmPanelScreen(
    viewState: HealthDataViewState,
    uiEffect: UiEffect?
) {
    // The back action runs in this scope, so the click callback returns at once. The scope is
    // cancelled when this composable leaves the composition, which also stops a back action that
    // has not finished.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = viewState.title,
                navAction = TopBarAction.IconAction(
                    painterResource(R.drawable.ic_back),
                    localizedStringResource(R.string.a11y_back),
                    { coroutineScope.launch { viewState.backClicked.action() } },
                    true,
                    null,
                    null,
                    null,
                ),
            )
        },
    ) { paddingValues ->
        HealthDataScreen(
            viewState = viewState,
            timeRangeClicked = {  },
            modifier = Modifier.padding(paddingValues),
            advice = stringResource(R.string.band_hr_panel_advice),
            tag = "bpm",
            uiEffect = uiEffect
        )
    }
}
