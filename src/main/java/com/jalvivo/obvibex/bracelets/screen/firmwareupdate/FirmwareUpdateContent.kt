/*
 * Builds the firmware update screen. FirmwareUpdateContent gets a BraceletsStore view model
 * through the given factory, collects its UpdateState and hands it to FirmwareUpdateScreen. That
 * screen draws a titled top bar and chooses one of four bodies from the state's case. The back
 * icon is left out while an update is in progress. Every tap launches a suspend action of the
 * current state on a scope bound to the composition. AvailableUpdate runs its screen effect once
 * on entry and its header effect from the update button.
 */
package com.jalvivo.obvibex.bracelets.screen.firmwareupdate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import firmwareupdate.contents.AvailableUpgradeHeaderEffect
import firmwareupdate.contents.AvailableUpgradeScreenEffect
import firmwareupdate.contents.BeforeInstallList
import firmwareupdate.contents.UpToDateScreen
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.BraceletsStore
import app.actions.BraceletsStoreFactory
import app.actions.UpdateState
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import common.viewmodel.SimpleViewModelProviderFactory
import firmwareupdate.contents.FirmwareUpdateLoader
import firmwareupdate.contents.FirmwareUpdatingScreen
import kotlinx.coroutines.launch

/**
 * The firmware update screen (written from its callers: FirmwareUpdateFragment hands it the store
 * factory): the store that BraceletsStoreFactory builds maps the global state to an UpdateState,
 * drawn under a top bar whose back is hidden while the update runs (as ComposeSwitchLambda's
 * branch 0 draws it).
 */
@Composable
internal fun FirmwareUpdateContent(storeFactory: BraceletsStoreFactory) {
    // The provider factory is re-made only when `storeFactory` changes. `viewModel()` returns the
    // store already held by the owner if there is one, so a new factory does not replace an
    // existing store.
    val store: BraceletsStore = viewModel(factory = remember(storeFactory) { SimpleViewModelProviderFactory(storeFactory) })
    // Reading `.value` during composition recomposes the screen on each new UpdateState.
    val state = store.stateFlow.collectAsState().value
    FirmwareUpdateScreen(state)
}

/**
 * Draws the top bar and the body for one UpdateState. This is split from FirmwareUpdateContent so
 * that it takes a plain state value instead of a store.
 */
@Composable
internal fun FirmwareUpdateScreen(state: UpdateState) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // `navAction` is null only for UpdateInProgress. For example, a Loading or UpToDate state
        // gets a back icon that launches `state.backClicked`.
        TitledTopAppBar(
            title = stringResource(R.string.band_settings_firmware_update_title),
            navAction = if (state is UpdateState.UpdateInProgress) null else NavAction.IconAction(
                painterResource(R.drawable.ic_back),
                stringResource(R.string.a11y_back),
                { scope.launch { state.backClicked.action() } },
            ),
        )
        // Each branch works on the smart-cast case. A state of any other type draws only the top
        // bar.
        when (state) {
            is UpdateState.Loading -> FirmwareUpdateLoader(Modifier.fillMaxSize())
            is UpdateState.UpdateInProgress -> FirmwareUpdatingScreen(state, rememberScrollState(), PaddingValues())
            is UpdateState.UpToDate -> UpToDateScreen(
                currentState = state,
                onClick = { scope.launch { state.reinstallClicked.action() } },
                showReinstallDialog = false,
                scope = scope,
            )
            is UpdateState.Available -> AvailableUpdate(state)
        }
    }
}

/**
 * An offered update: its version, what blocks it (the restriction text, empty when nothing does)
 * and the update button, enabled only when nothing blocks it; the view is reported once on entry
 * (the first commit's AvailableUpgradeScreenEffect).
 */
@Composable
private fun AvailableUpdate(state: UpdateState.Available) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, this effect runs once for each time AvailableUpdate enters composition. A
    // later Available state with different data does not run it again; it keeps the first captured
    // state.
    LaunchedEffect(Unit) { AvailableUpgradeScreenEffect(state)() }
    // Scrolls so that the version, the list, the restriction text and the button stay reachable on
    // short screens.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(R.string.my_band_update_available_version, state.availableVersion),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.headlineLarge,
        )
        BeforeInstallList(Modifier.padding(horizontal = 20.dp))
        // With an empty message, neither the text nor its 8.dp vertical padding is drawn, so the
        // spacer follows the list directly.
        if (state.restrictionMessage.isNotEmpty()) {
            Text(
                text = state.restrictionMessage,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                color = colorsLocal.current.textSecondary,
                style = typographyLocal.current.bodyMedium,
            )
        }
        Spacer(Modifier.height(16.dp))
        // The button is disabled whenever `isEnableUpdateButton` is false. A tap launches the
        // header effect for the state as of the last recomposition.
        ButtonIcon(
            text = stringResource(R.string.band_firmware_update_button),
            modifier = Modifier.padding(horizontal = 16.dp),
            enabled = state.isEnableUpdateButton,
            onClick = { scope.launch { AvailableUpgradeHeaderEffect(state)() } },
        )
    }
}
