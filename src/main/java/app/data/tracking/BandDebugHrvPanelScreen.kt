/*
 * Builds the debug screen for entering mock HRV values. A scaffold holds a titled app bar whose
 * back icon runs the view state's back action through HrvPanelEffectCollector in a
 * composition-scoped coroutine. The body is delegated to HealthDataDebugScreen, which gets the
 * clear, save and delete-for-day callbacks, the 24-hour flag, a range validator, an advice string
 * and the pending UI effect.
 */
package app.data.tracking

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import redux.UiEffect
import kotlinx.coroutines.launch
import app.ui.components3.NavAction
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.actions2.HealthDataDebugScreen
import app.theme.colorsLocal as LocalColors
import app.actions2.MockHealthDataViewState

/**
 * Inclusive bounds for accepted HRV input: 10 and 250 pass the validator below, while 9 and 251
 * are rejected.
 */
internal val hrvRange = 10..250

@Composable
internal fun BandDebugHrvPanelScreen(viewState: MockHealthDataViewState, uiEffect: UiEffect?) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition, so a
    // pending back action stops with it.
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = viewState.title,
                navAction = NavAction.IconAction(
                    icon = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.a11y_back),
                    onClick = { coroutineScope.launch { HrvPanelEffectCollector(viewState)() } },
                ),
            )
        },
        backgroundColor = LocalColors.current.background,
    ) { padding ->
        HealthDataDebugScreen(
            viewState.clearDataClicked, viewState.saveClicked, viewState.deleteForDayClicked, viewState.is24HourFormat,
            { hrv -> hrv in hrvRange }, Modifier.padding(padding), stringResource(R.string.band_hrv_panel_advice), uiEffect,
        )
    }
}
