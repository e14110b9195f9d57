/*
 * Renders the bracelet screen for a BandState: a settings dialog, snackbars for updated statistics
 * or a lost connection, a top bar, and pull-to-refresh content, plus back handling. Closing the
 * dialog, tapping settings, pulling to refresh and first entry each launch currentState.sync().
 * The local isSettingsOpen flag is shared by the dialog, the effects that open or close it, and
 * the back handler.
 */
package bracelet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.bracelet.ui.BandState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import app.ui.components3.NavAction
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as RefreshableContainer
import app.theme.colorsLocal as LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BraceletScreen(
    currentState: BandState,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onGuideClick: () -> Unit,
    onSupportClick: () -> Unit,
    onStatisticsClick: () -> Unit,
    onReconnectClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    val pullToRefreshState = rememberPullToRefreshState()
    // Plain remember, not rememberSaveable, so the flag starts false again after a configuration
    // change.
    var isSettingsOpen by remember { mutableStateOf(false) }

    // Dismissal closes the dialog and then launches a sync of the band state in the screen scope.
    SettingsDialog(
        isVisible = isSettingsOpen,
        onDismiss = {
            isSettingsOpen = false
            coroutineScope.launch { currentState.sync() }
        }
    )

    // Reruns only when the flag changes. If the band is disconnected at that moment, the dialog is
    // closed at once, so opening settings while disconnected is undone.
    LaunchedEffect(isSettingsOpen) {
        if (currentState is BandState.Disconnected) isSettingsOpen = false
    }

    val popupHostState = rememberPopupHostState()

    PopupHost(popupHostState)

    if (currentState is BandState.Connected) {
        // Keyed on the request value, so the dialog opens only when that value changes to true.
        // Null or false leave it alone, and a request that stays true does not reopen it after
        // dismissal.
        LaunchedEffect(currentState.isSettingsRequested) {
            if (currentState.isSettingsRequested == true) isSettingsOpen = true
        }
        // Here and in the disconnected snackbar, both the action and the dismissal go to the same
        // callback.
        if (currentState.isStatisticsUpdated) {
            SnackbarEffect(
                popupHostState = popupHostState,
                label = localizedString(R.string.bracelets_snackbar_statistics_updated),
                iconRes = R.drawable.ic_checkbox_fill,
                onActionClick = onStatisticsClick,
                onDismiss = onStatisticsClick
            )
        }
    }

    if (currentState is BandState.Disconnected) {
        SnackbarEffect(
            popupHostState = popupHostState,
                label = localizedString(R.string.bracelet_connection_lost_title),
                iconRes = R.drawable.ic_warning_fill,
                onActionClick = onReconnectClick,
                onDismiss = onReconnectClick
        )
    }

    // Survives configuration changes so the first sync runs only once per screen.
    var refreshBandState by rememberSaveable { mutableStateOf(false) }
    // LaunchedEffect(Unit) starts each time this call enters composition, so the saved flag is
    // what keeps a recreated screen from syncing again.
    LaunchedEffect(Unit) {
        if (!refreshBandState) {
            refreshBandState = true
            currentState.sync()
        }
    }

    val isReadyForLoadingFirmwareUpdate = currentState.isReadyForLoadingFirmwareUpdate()
    // The effect exists only while the check is true. If it turns false the effect is cancelled,
    // and a later true starts loadFirmwareUpdate again.
    if (isReadyForLoadingFirmwareUpdate) {
        LaunchedEffect(Unit) {
            currentState.loadFirmwareUpdate()
        }
    }

    Column(
        modifier = Modifier.background(LocalAppColors.current.backgroundSecondary)
    ) {
        // onSettings casts to Connected, so it must only run while connected; settingsEnabled
        // hands that same condition to the top bar. Its two launches are separate coroutines, so
        // the settings action and the sync have no fixed order.
        val isConnected = currentState is BandState.Connected
        settingsTopBar(
            listState = lazyListState,
            onBack = onBackClick,
            onSettings = {
                coroutineScope.launch { (currentState as BandState.Connected).settingsClicked.action(PelviVanSource.ICON) }
                coroutineScope.launch { currentState.sync() }
            },
            settingsEnabled = isConnected
        )

        // The && short-circuits, so the cast is evaluated only for a Connected state; any other
        // state shows no refresh indicator.
        RefreshableContainer(
            isRefreshing = isConnected && (currentState as BandState.Connected).isRefreshing,
            onRefresh = { coroutineScope.launch { currentState.sync() } },
            state = pullToRefreshState
        ) {
            BraceletContent(
                listState = lazyListState,
                state = currentState,
                coroutineScope = coroutineScope,
                onSettingsClick = onSettingsClick,
                onGuideClick = onGuideClick,
                onSupportClick = onSupportClick
            )
        }
    }

    // Back first closes an open settings dialog, and only otherwise calls onBackClick.
    NavAction(
        onBackClick = {
            if (isSettingsOpen) isSettingsOpen = false else onBackClick()
        }
    )
}
