/*
 * Builds the screen. It reports one screen view and turns one-shot UI effects into either system
 * prompts or a no-internet snackbar. The Bluetooth prompt launches an enable intent, and the
 * location prompt runs a settings check. It also draws the scaffold, which handles back and skip.
 * Events leave only through action() calls on the view state's ActionFlow fields, and each call
 * runs in a coroutine. The two launcher result handlers are given the same view state and scope.
 */
package app.lanveto

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.compose2.LocalProvider
import redux.UiEffect
import androidx.compose.ui.res.stringResource as localizedString
import app.scale.action.ScaleAction
import app.scale.action.ScaleDataAction
import app.ui.compose2.RequestForwarder
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun LanveToContent(
    viewState: LanveToViewState,
    uiEffect: UiEffect?,
) {
    // Keyed on Unit, so screenViewed fires once each time this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    val scope = rememberCoroutineScope()
    // Supplies the object whose checkSettings drives the location prompt below.
    val locationHelper = LocalProvider.current
    // Both launchers are registered during composition, before the when, because effects may only
    // launch already-remembered launchers.
    val bluetoothEnableLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SupportResultHandler(viewState, scope),
    )
    val locationEnableLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            SupportRequestHandler(viewState, scope),
        )
    val popupHostState = rememberPopupHostState()

    PopupHost(hostState = popupHostState)

    when (uiEffect) {
        is ScaleAction.EnableLocation -> {
            // Keyed on the effect instance, so a new EnableLocation effect starts the settings
            // check again.
            LaunchedEffect(uiEffect) {
                locationHelper.checkSettings(
                    RequestForwarder(locationEnableLauncher),
                )
            }
            // Keyed on Unit, so the request is reported only once while this branch stays
            // composed, even if another EnableLocation effect arrives.
            LaunchedEffect(Unit) {
                viewState.locationEnableRequested.action()
            }
        }
        is ScaleAction.EnableBluetooth -> {
            // The result of this intent is handled by SupportResultHandler, not here.
            LaunchedEffect(uiEffect) { bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) }
            // As with location, this is reported once per entry of this branch, not once per
            // effect.
            LaunchedEffect(Unit) {
                viewState.bluetoothEnableRequested.action()
            }
        }
        is ScaleDataAction.ShowNoInternetConnection -> SnackbarEffect(
            popupHostState = popupHostState,
            title = localizedString(R.string.error_no_internet_title),
            iconRes = R.drawable.ic_internet_error,
            description = localizedString(R.string.premium_pack_measurements_internet_error_subtitle),
            timeStamp = uiEffect.timestamp,
        )
        else -> {}
    }

    // The scaffold is drawn after the popup host and effects, whatever uiEffect holds.
    LanveToScaffold(viewState = viewState)

    // System back is sent to the same backClicked action as the top bar's back button.
    BackHandler(onBack = { scope.launch { viewState.backClicked.action() } })
}

@Composable
private fun LanveToScaffold(viewState: LanveToViewState) {
    val scope = rememberCoroutineScope()
    // Each callback launches its action in this scope, so it outlives the click lambda.
    Scaffold(
        topBar = {
            SmartScaleScreenContent(
                onBack = { scope.launch { viewState.backClicked.action() } },
                onSkipClicked = { scope.launch { viewState.skipClicked.action() } },
            )
        },
        content = { paddingValues -> AuthScaleContentLambda(viewState, scope)(paddingValues) },
    )
}
