/*
 * Composes the scale connection error screen and wires its system prompts and clicks to actions on
 * the view state. An EnableLocation or EnableBluetooth uiEffect launches the matching system
 * request once for each effect value. Each result returns through an activity result launcher into
 * a coroutine that reports it to the view state. A saveable boolean decides whether the bottom
 * sheet is shown, and the top bar and sheet content share it so either can change it.
 */
package app.scale.connecterror

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import androidx.activity.result.IntentSenderRequest
import app.compose2.LocalProvider as LocalLocationHelper
import app.scale.action.ScaleAction
import app.telvavan.ui.StoriesScreenLambda
import app.theme.LocaleTheme
import kotlinx.coroutines.launch
import redux.UiEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScaleConnectionErrorScreen(
    viewState: ScaleConnectionErrorViewState,
    uiEffect: UiEffect?
) {
    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { ScreenViewedEffect(viewState) }
    val coroutineScope = rememberCoroutineScope()
    val locationHelper = LocalLocationHelper.current
    // Registered unconditionally so the effects below can launch it. The callback starts a
    // coroutine because reporting the result suspends.
    val bluetoothLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        coroutineScope.launch { BluetoothEnableRequestCoroutine(viewState, it).invoke() }
    }
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        coroutineScope.launch { LocationEnableRequestCoroutine(viewState, it).invoke() }
    }
    when (uiEffect) {
        is ScaleAction.EnableLocation -> {
            // Keying on uiEffect restarts the block for each new effect object. A recomposition
            // that carries the same effect does not prompt again.
            LaunchedEffect(uiEffect) {
                locationHelper.checkSettings { request: IntentSenderRequest -> locationLauncher.launch(request) }
                LocationEnableRequestEffect(viewState)
            }
        }

        is ScaleAction.EnableBluetooth -> {
            LaunchedEffect(uiEffect) {
                bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                BluetoothEnableRequestEffect(viewState)
            }
        }

        else -> {}
    }

    // BackHandler consumes the system back press, so back does only what the backClicked action
    // does.
    val onBackInvoked: () -> Unit = { coroutineScope.launch { ErrorScreenActionTwoCoroutine(viewState).invoke() } }
    BackHandler(onBack = onBackInvoked)

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the sheet flag across configuration changes. False means the sheet is
    // hidden.
    val dialogState = rememberSaveable { mutableStateOf(false) }

    // Restarts whenever the flag changes, so SheetVisibilityEffect runs again with the new value
    // and the shared sheetState.
    LaunchedEffect(dialogState.value) {
        SheetVisibilityEffect(
            sheetState = sheetState,
            visible = dialogState
        )
    }

    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The sheet is composed only while the flag is true. Dismissing it clears the flag, which also
    // restarts the effect above.
    if (dialogState.value) {
        ModalBottomSheet(
            onDismissRequest = { dialogState.value = false },
            sheetState = sheetState,
            shape = shape,
            containerColor = LocaleTheme.colorsLocal.current.sheetBackground,
            dragHandle = ErrorScreenComposables.errorScreenComposable,
            content = { ModalBottomSheetContent(coroutineScope, viewState, dialogState) }
        )
    }

    Scaffold(
        topBar = ScaleConnectionErrorTopBar(coroutineScope, viewState, dialogState),
        content = { StoriesScreenLambda(1, viewState, coroutineScope, it) }
    )
}
