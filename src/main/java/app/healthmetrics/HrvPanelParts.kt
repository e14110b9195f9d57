package app.healthmetrics

import actions.ActionFlow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.ui.components3.NavAction
import bracelets.debug.healthmetrics.HealthDataScreen
import bracelets.debug.healthmetrics.HealthDataViewState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.workoutme.R
import redux.UiEffect
import java.time.ZoneOffset

/** The zone offset now. */
val TimeProvider.zoneOffset: ZoneOffset get() = getZoneOffset()

/**
 * The HRV debug panel's view state: one HRV value at a point of time from any health data source,
 * with the back, save, delete-for-day and clear-all handlers beside it. The global state gives it
 * nothing to read.
 */
fun HrvViewStateMapper.mapToViewState(state: GlobalState): HealthDataViewState.PointOfTimeData =
    HealthDataViewState.PointOfTimeData(
        title = localizationProvider.getString(R.string.band_hrv_panel),
        backClicked = ActionFlow(null, HrvMapToViewStateLambda1(this)),
        clearDataClicked = ActionFlow(null, HrvMapToViewStateLambda4(this)),
        availableSources = HealthDataPointSource.values().toList(),
        saveClicked = ActionFlow(null, HrvMapToViewStateLambda2(this)),
        deleteForDayClicked = ActionFlow(null, HrvMapToViewStateLambda3(this)),
    )

/** The panel's top bar handlers. */
class HrvPanelToolbar(private val viewState: HealthDataViewState) {
    suspend fun backClicked() = viewState.backClicked.action()
}

/** The view state's top bar handlers. */
val HealthDataViewState.toolbar: HrvPanelToolbar get() = HrvPanelToolbar(this)

/** The panel's top bar: a back button. */
@Composable
fun NavigationBar(onBackClick: () -> Unit) {
    TitledTopAppBar(
        modifier = Modifier.fillMaxWidth(),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
        ),
    )
}

/** The panel's body: the health data screen, saving values in [hrvRange]. */
@Composable
fun HrvPanelContent(padding: PaddingValues, viewState: HealthDataViewState, uiEffect: UiEffect?) {
    HealthDataScreen(
        viewState = viewState,
        isSaveButtonEnabled = { it.text.toIntOrNull() in hrvRange },
        modifier = Modifier.padding(padding),
        caption = null,
        stepsValue = null,
        effect = uiEffect,
    )
}
