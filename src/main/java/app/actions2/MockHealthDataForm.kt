package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bracelets.debug.healthmetrics.HealthDataScreen
import bracelets.debug.healthmetrics.HealthDataViewState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import redux.UiEffect

/**
 * The band debug panels' form for one reading at a point of time from any source (the HR stats and
 * HRV panels): the health data debug screen over this view state's save, delete-for-day and clear
 * actions, with the panel's advice under it.
 */
@Composable
fun MockHealthDataForm(viewState: MockHealthDataViewState, modifier: Modifier, advice: String?, tag: String?, uiEffect: UiEffect?) {
    HealthDataScreen(
        viewState = HealthDataViewState.PointOfTimeData(
            title = viewState.title,
            backClicked = viewState.backClicked,
            clearDataClicked = viewState.clearDataClicked,
            availableSources = HealthDataPointSource.values().toList(),
            saveClicked = viewState.saveClicked,
            deleteForDayClicked = viewState.deleteForDayClicked,
        ),
        timeRangeClicked = { },
        modifier = modifier,
        advice = advice,
        tag = tag,
        uiEffect = uiEffect,
    )
}
