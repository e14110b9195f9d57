/*
 * Picks the body for the current firmware update step: file selection, connecting or update
 * progress. Each body gets the same padding from the surrounding scaffold.
 */
package app.firmwareupdate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.firmwareupdate.FirmwareUpdateState

@Composable
internal fun ScreenContent(
    state: FirmwareUpdateState,
    innerPadding: PaddingValues
) {
    // Built once so that all three branches share the same inner padding.
    val modifier = Modifier.padding(innerPadding)
    when (state) {
        is FirmwareUpdateState.SelectFiles -> {
            // No coroutine scope is passed to the file selection body.
            fileSelectionContent(
                state = state as FirmwareUpdateState.SelectFiles,
                modifier = modifier,
                scope = null
            )
        }

        is FirmwareUpdateState.Connecting -> {
            connectingContent(modifier = modifier)
        }

        is FirmwareUpdateState.UpdateInProgress -> {
            updatingProgressContent(
                state = state as FirmwareUpdateState.UpdateInProgress,
                modifier = modifier
            )
        }
    }
}
