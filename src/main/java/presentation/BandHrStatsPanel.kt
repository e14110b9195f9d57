package presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.actions2.MockHealthDataViewState
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction as TopBarAction
import app.actions2.HealthDataDebugScreen
import app.healthmetrics.bpm.BpmRange
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import redux.UiEffect

/**
 * The HR stats debug panel (written from its callers SectionContent and TextFieldSwitch): a top bar
 * with the title and back, over the health data debug form for one heart rate reading at a picked date and
 * time, saved only within the heart rate range (as the heart rate metrics panel bounds it).
 */
@Composable
fun BandHrStatsPanel(viewState: MockHealthDataViewState, uiEffect: UiEffect?) {
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = viewState.title,
                navAction = TopBarAction.IconAction(
                    painterResource(R.drawable.ic_back),
                    stringResource(R.string.a11y_back),
                    { coroutineScope.launch { viewState.backClicked.action() } },
                    true,
                    null,
                    null,
                    null,
                ),
            )
        },
    ) { paddingValues ->
        HealthDataDebugScreen(
            clearDataClicked = viewState.clearDataClicked,
            savedClicked = viewState.saveClicked,
            deleteForDayClicked = viewState.deleteForDayClicked,
            is24HourFormat = viewState.is24HourFormat,
            isSaveButtonEnabled = { bpm -> bpm in BpmRange },
            modifier = Modifier.padding(paddingValues),
            subtitle = stringResource(R.string.band_hr_panel_advice),
            effect = uiEffect,
        )
    }
}
