package bracelet

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bracelet.ui.BandState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import dialogs.GenDialog
import kotlinx.coroutines.CoroutineScope
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect as PopupSnackbarEffect

/*
 * The band screen shell (`BraceletScreen`) and its caller `MyBandScreen` in the forms they call and
 * read: the state's sync and firmware members, the settings dialog, the band list, the snack bars
 * and the system back. Written from their callers.
 */

/**
 * `MyBandScreen`'s call of the shell. The first commit's compiled caller (`BraceletScreenContent.java`)
 * fills `MyBandScreen`'s slots in this order: the fragment's own action, the success snack bar
 * shown, the error snack bar shown, WelbeLio, the guide, the notifications; each goes to the shell's
 * callback of that meaning (back; the statistics-updated snack bar; the connection-lost snack bar's
 * reconnect; the support row; the guide; the notifications row).
 */
object BraceletScreen {
    @Composable
    fun Content(
        state: BandState,
        onSettingsClick: (() -> Unit)?,
        onSleepClick: (() -> Unit)?,
        onHeartRateClick: (() -> Unit)?,
        onWelcomeStoriesClick: (() -> Unit)?,
        onSupportClick: (() -> Unit)?,
        onNotificationsClick: (() -> Unit)?,
    ) = BraceletScreen(
        currentState = state,
        onBackClick = onSettingsClick ?: {},
        onSettingsClick = onSleepClick ?: {},
        onGuideClick = onHeartRateClick ?: {},
        onSupportClick = onWelcomeStoriesClick ?: {},
        onStatisticsClick = onSupportClick ?: {},
        onReconnectClick = onNotificationsClick ?: {},
    )
}

/** A sync of the band's data: the user's refresh. */
suspend fun BandState.sync() = userRefreshCoroutine(this)

/** No built state asks for the settings dialog. */
val BandState.Connected.isSettingsRequested: Boolean get() = false

val BandState.Connected.isStatisticsUpdated: Boolean get() = shouldShowSuccessSnackbar

fun BandState.isReadyForLoadingFirmwareUpdate(): Boolean = isReadyForLoadingFirmwareUpdate

/** Loads the band's firmware update once it is ready for loading (only a connected band's is). */
suspend fun BandState.loadFirmwareUpdate() {
    if (this is BandState.Connected) firmwareUpdateLoad.action()
}

/** The band's settings dialog: a sheet under its title; closing it calls [onDismiss]. */
@Composable
internal fun SettingsDialog(isVisible: Boolean, onDismiss: () -> Unit) =
    GenDialog(isVisible = isVisible, onDismiss = onDismiss) {
        Text(stringResource(R.string.bracelets_my_band_band_settings), Modifier.padding(20.dp))
    }

/** The band list (`MyBandRefreshContent`) under the name the shell draws it. */
@Composable
internal fun BraceletContent(
    listState: LazyListState,
    state: BandState,
    coroutineScope: CoroutineScope,
    onSettingsClick: () -> Unit,
    onGuideClick: () -> Unit,
    onSupportClick: () -> Unit,
) = Column {
    val content = remember(listState, state, coroutineScope, onSettingsClick, onGuideClick, onSupportClick) {
        MyBandRefreshContent(listState, state, coroutineScope, onSettingsClick, onGuideClick, onSupportClick)
    }
    content(this)
}

/** A snack bar with [label] and its icon; its action runs [onActionClick], its dismissal [onDismiss]. */
@Composable
internal fun SnackbarEffect(
    popupHostState: PopupHostState,
    label: String,
    @DrawableRes iconRes: Int,
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
) = PopupSnackbarEffect(
    popupHostState = popupHostState,
    title = label,
    iconRes = iconRes,
    onActionPerformed = onActionClick,
    onDismissed = onDismiss,
)

/** The system back, while the screen is drawn. */
@Composable
internal fun NavAction(onBackClick: () -> Unit) = BackHandler(onBack = onBackClick)
