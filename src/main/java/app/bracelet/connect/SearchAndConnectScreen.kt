/*
 * Draws the bracelet search-and-connect screen from one observed connection state and sends every
 * user action out through callbacks. The only state it keeps is whether the help sheet is open.
 * SearchAndConnectScreen picks one content composable for each state subtype, adds a help bottom
 * sheet and takes over system back. SendAnalytics reports each kind of state once, when it is
 * entered.
 */
package app.bracelet.connect

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bracelet.connect.ConnectionState2.ConnectingState
import app.bracelet.connect.ConnectionState2.DeviceNotFoundState
import app.bracelet.connect.ConnectionState2.FailedToConnect as FailedToConnectState
import app.bracelet.connect.ConnectionState2.FoundDevicesState
import app.bracelet.connect.ConnectionState2.SearchingState
import app.bracelet.help.BraceletHelpScreen
import app.bracelet.search.ConnectionLostContent as BraceletConnectionLostScreen
import app.bracelet.search.SearchResultsContent as BraceletSearchResultsScreen
import app.bracelet.search.SearchingContent as BraceletSearchingScreen
import app.bracelet.search.CardContent
import app.bracelet.search.StatusIcon
import app.designsystem.bottomsheet.BottomSheet
import app.theme.colorsLocal
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import device.data.BleDevice
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType

@Composable
public fun SearchAndConnectScreen(
    state: State<ConnectionState2>,
    onBack: () -> Unit,
    onTryAgain: (ScreenNameSource) -> Unit,
    onConnect: (BleDevice.BandBleDevice) -> Unit,
    onSupport: (ScreenNameSource) -> Unit,
    onCloseHelp: () -> Unit,
    onUserGuide: () -> Unit,
    onHelp: (HelpViewSource) -> Unit,
    onItemSelected: (BleDevice) -> Unit,
    onScreenViewed: (ViewStateType) -> Unit
) {
    // rememberSaveable keeps this flag across configuration changes. HelpButton gets the same
    // MutableState, and the sheet below clears it when it is dismissed or closed.
    val isHelpVisible = rememberSaveable { mutableStateOf(false) }

    // This runs on every recomposition, but its effect restarts only when the state's class
    // changes.
    SendAnalytics(state.value, onScreenViewed)

    Scaffold(
        topBar = {
            HelpButton(
                viewState = state.value,
                isHelpVisible = isHelpVisible,
                onHelp = onHelp,
                onBack = onBack
            )
        },
        containerColor = colorsLocal.current.background,
        content = {
            Box(Modifier.padding(it)) {
                // FailedToConnect tags both its retry and its support action with
                // CONNECTION_FAILED. DeviceNotFound passes onTryAgain on unchanged, so StatusIcon
                // supplies the source itself.
                when (val viewState = state.value) {
                    is DeviceNotFoundState -> StatusIcon(onTryAgain)
                    is SearchingState -> BraceletSearchingScreen()
                    is ConnectingState -> CardContent(viewState)
                    is FoundDevicesState -> BraceletSearchResultsScreen(viewState, onConnect, onItemSelected)
                    is FailedToConnectState -> BraceletConnectionLostScreen({ onTryAgain(ScreenNameSource.CONNECTION_FAILED) }, { onSupport(ScreenNameSource.CONNECTION_FAILED) })
                }
            }
        }
    )

    // Support from the help sheet is tagged HELP_BAND. Close both hides the sheet and calls
    // onCloseHelp, while onDismissRequest only hides it and never calls onCloseHelp.
    BottomSheet(
        visible = isHelpVisible.value,
        onDismissRequest = { isHelpVisible.value = false },
        skipPartiallyExpanded = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        windowInsets = BottomSheetDefaults.windowInsets,
        content = {
            BraceletHelpScreen(
                onContactSupport = { onSupport(ScreenNameSource.HELP_BAND) },
                onUserGuide = onUserGuide,
                onClose = {
                    isHelpVisible.value = false
                    onCloseHelp()
                }
            )
        }
    )

    // While the screen is composed, system back goes to onBack instead of the default handling.
    BackHandler(onBack = onBack)
}

@Composable
public fun SendAnalytics(
    viewState: ConnectionState2,
    onScreenViewed: (ViewStateType) -> Unit
) {
    // The key is the class, not the value. Two FoundDevicesState values with different device
    // lists share a key, so the effect does not rerun. Going from SearchingState to
    // ConnectingState changes the key, so CONNECTING is sent once.
    LaunchedEffect(viewState::class) {
        when (viewState) {
            is ConnectingState ->
                onScreenViewed(ViewStateType.CONNECTING)
            is DeviceNotFoundState ->
                onScreenViewed(ViewStateType.DEVICE_NOT_FOUND)
            is FailedToConnectState ->
                onScreenViewed(ViewStateType.FAILED_TO_CONNECT)
            is FoundDevicesState ->
                onScreenViewed(ViewStateType.FOUND_DEVICE)
            is SearchingState ->
                onScreenViewed(ViewStateType.SEARCHING)
        }
    }
}
