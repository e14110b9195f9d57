package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import actions.ActionFlow
import app.ui.components3.NavAction
import bracelets.debug.healthmetrics.HealthDataScreen
import bracelets.debug.healthmetrics.HealthDataViewState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The steps debug panel for the fragment's view model (written from its caller): a top bar with the
 * title and back, over the health data debug form for a step count over a time range from any
 * source, with the panel's save, delete-for-day (the picked day) and clear actions. The first
 * commit's BandDebugSelraTixPanelScreen is another version's screen (its view state has another
 * form) and stays out.
 */
@Composable
internal fun SelraTixContent(viewModel: BandDebugStepsPanelViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    val uiEffect by viewModel.uiEffectsProvider.effects().collectAsState(initial = null)
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = viewState.title,
                navAction = NavAction.IconAction(
                    painterResource(R.drawable.ic_back),
                    stringResource(R.string.a11y_back),
                    { coroutineScope.launch { viewState.backClicked.action() } },
                ),
            )
        },
    ) { padding ->
        HealthDataScreen(
            viewState = HealthDataViewState.TimeRangeData(
                title = viewState.title,
                backClicked = viewState.backClicked,
                clearDataClicked = viewState.clearDataClicked,
                availableSources = HealthDataPointSource.values().toList(),
                saveClicked = ActionFlow(viewState.saveClicked) { range, steps, source -> viewState.saveClicked.action(range.start, range.endInclusive, steps, source) },
                deleteForDayClicked = ActionFlow(viewState.deleteForDayClicked) { day -> viewState.deleteForDayClicked.action(day.atStartOfDay(), day.atStartOfDay()) },
            ),
            timeRangeClicked = { },
            modifier = Modifier.padding(padding),
            advice = null,
            tag = "steps",
            uiEffect = uiEffect,
        )
    }
}
