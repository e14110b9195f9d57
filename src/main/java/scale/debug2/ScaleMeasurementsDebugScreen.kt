/*
 * Renders the scale measurements debug screen: a top bar with a back action, and content whose
 * clear, save and delete-for-day callbacks forward to the actions in the view state. The UI effect
 * passed in picks at most one snackbar, shown through a popup host created here; null and effects
 * of other types show nothing.
 */
package scale.debug2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import app.ui.components3.NavAction as NavigationIcon
import androidx.compose.ui.res.stringResource
import app.ixleza.IxleZaContent
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.DataSaved
import app.appbar.TitledTopAppBar
import redux.UiEffect

@Composable
fun ScaleMeasurementsDebugScreen(
    viewState: ScaleMeasurementsDebugViewState,
    uiEffect: UiEffect?
) {
    val icon = com.jalvivo.workoutme.R.drawable.ic_onboarding_success
    // This scope is cancelled when the screen leaves composition, and a back action still running
    // is cancelled with it.
    val scope = rememberCoroutineScope()

    val popupHostState =
        rememberPopupHostState()
    // The snackbar effects below post into this host through the same popupHostState.
    PopupHost(popupHostState)

    when (uiEffect) {
        null -> {}

        is DataSaved -> {
            // Only the saved snackbar carries the effect's timestamp; the two delete snackbars
            // pass none.
            SnackbarEffect(
                popupHostState = popupHostState,
                title = stringResource(R.string.scale_date_saved),
                iconRes = icon,
                timeStamp = uiEffect.timestamp,
            )
        }

        is ClearAllMeasurements -> {
            SnackbarEffect(
                popupHostState = popupHostState,
                title = stringResource(R.string.scale_all_data_deleted),
                iconRes = icon,
            )
        }

        is ClearMeasurementsDataForDay -> {
            // The day is formatted as a two-digit day and month and a four-digit year joined by
            // dots, then inserted into the string resource.
            SnackbarEffect(
                popupHostState = popupHostState,
                title = stringResource(
                    R.string.scale_data_deleted_for_day,
                    uiEffect.localDate.format(
                        DateTimeFormatter.ofPattern(
                            "dd.MM.yyyy"
                        )
                    )
                ),
                iconRes = icon,
            )
        }

        else -> {}
    }

    // The save callback joins the picked date with only the hour and minute of the picked time, so
    // seconds become zero: a time of 14:05:30 is saved as 14:05:00 on that date. The back action
    // runs in a coroutine launched from the remembered scope.
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = stringResource(R.string.scale_debug_measurements_title),
                navAction = NavigationIcon.IconAction(
                    painterResource(com.jalvivo.workoutme.R.drawable.ic_back),
                    stringResource(com.jalvivo.workoutme.R.string.a11y_back),
                    { scope.launch { viewState.backClicked.action() } },
                    true,
                    null,
                    null,
                    null,
                ),
            )
        },
    ) { innerPadding ->
        IxleZaContent(
            clearDataClicked = { viewState.onClearDataClicked.action() },
            savedClicked = { viewState.onSaveClicked.action(it.date.atTime(it.time.hour, it.time.minute), it.fields, it.source) },
            deleteForDayClicked = viewState.onDeleteForDayClicked.action,
            isLoading = viewState.is24HourFormat,
            modifier = Modifier.padding(innerPadding),
        )
    }
}
