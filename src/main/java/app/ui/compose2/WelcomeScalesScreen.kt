/*
 * Renders the welcome scales screen and turns one-shot UI effects into system dialogs.
 * EnableLocation runs a location settings check that can launch an intent sender, EnableBluetooth
 * launches the system enable request, and ShowNoInternetConnection shows a snackbar. Both
 * launchers report their outcome as a boolean through the view state's result callbacks, launched
 * on a scope tied to the composition. WelcomeScalesScaffold then draws the top bar and body.
 */
package app.ui.compose2

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.scale.action.ScaleAction
import app.scale.action.ScaleDataAction
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.compose2.LocalProvider as LocalLocationHelper
import redux.UiEffect

@Composable
internal fun WelcomeScalesScreen(
    viewState: WelcomeScalesViewState,
    viewEffects: UiEffect?,
) {
    // Keyed on Unit, so screenViewed fires once each time this screen enters composition, not on
    // every recomposition with a new view state.
    LaunchedEffect(Unit) { viewState.screenViewed.action() }
    val scope = rememberCoroutineScope()
    val locationHelper = LocalLocationHelper.current
    // Reports true only for RESULT_OK, so a cancelled or dismissed dialog reports false.
    val btLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            scope.launch { viewState.bluetoothEnableResult.action(activityResult.resultCode == Activity.RESULT_OK) }
        },
    )
    // Launches the IntentSenderRequest that locationHelper.checkSettings passes to its callback,
    // and maps the result the same way as the Bluetooth launcher.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { activityResult ->
            scope.launch { viewState.locationEnableResult.action(activityResult.resultCode == Activity.RESULT_OK) }
        },
    )
    // PopupHost shares popupHostState with the SnackbarEffect below, which gives that effect a
    // host to show in.
    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)
    when (viewEffects) {
        is ScaleAction.EnableLocation -> {
            // Keyed on the effect itself, so a new EnableLocation effect that is not equal to the
            // last one reruns the settings check, but an equal one does not.
            LaunchedEffect(viewEffects) {
                locationHelper.checkSettings { request: IntentSenderRequest ->
                    locationPermissionLauncher.launch(request)
                }
            }
            // Keyed on Unit, so the request is reported once while this branch stays composed,
            // even if the effect object is replaced.
            LaunchedEffect(Unit) { viewState.locationEnableRequested.action() }
        }
        is ScaleAction.EnableBluetooth -> {
            LaunchedEffect(viewEffects) { btLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) }
            LaunchedEffect(Unit) { viewState.bluetoothEnableRequested.action() }
        }
        is ScaleDataAction.ShowNoInternetConnection -> {
            SnackbarEffect(
                popupHostState = popupHostState,
                title = stringResource(R.string.error_no_internet_title),
                iconRes = R.drawable.ic_internet_error,
                description = stringResource(R.string.premium_pack_measurements_internet_error_subtitle),
                timeStamp = viewEffects.timestamp,
            )
        }
        else -> Unit
    }

    WelcomeScalesScaffold(viewState)
    // Overrides the default back handling while this screen is composed, so going back depends
    // entirely on what backClicked does.
    BackHandler {
        scope.launch { viewState.backClicked.action() }
    }
}

@Composable
fun WelcomeScalesScaffold(viewState: WelcomeScalesViewState) {
    // This scope is separate from the one in WelcomeScalesScreen, and BelnoRexContent and
    // BelnoRexBody share it.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            BelnoRexContent(viewState, scope)
        },
        content = {
            BelnoRexBody(scope, viewState, it)
        },
    )
}
