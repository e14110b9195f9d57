/*
 * Renders the three file rows of the file selection step, separated by dividers. Each row is a
 * labeled table row with a chevron that forwards its click to the matching handler. The row values
 * are read from the SelectFiles state receiver at composition time.
 */
package app.firmwareupdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.firmwareupdate.FirmwareUpdateState
import app.ui.components2.TableRowLabeled
import app.ui.components2.DividerPreview
import androidx.compose.ui.res.stringResource
import app.launcher.ActionHandler
import com.jalvivo.workoutme.R

@Composable
internal fun FirmwareUpdateState.SelectFiles.FilesTableContent(
    onSelectFirmwareFile: ActionHandler,
    onSelectResourcesFile: ActionHandler,
    onSelectFontsFile: ActionHandler
) {
    // Each click lambda is remembered under its handler, so recomposition reuses the same lambda
    // until a different handler is passed in.
    TableRowLabeled(
        title = stringResource(R.string.firmware_update_firmware_file),
        value = uploadState.value,
        icon = painterResource(R.drawable.ic_chevron),
        onClick = remember(onSelectFirmwareFile) { { onSelectFirmwareFile.invoke() } }
    )
    DividerPreview()

    TableRowLabeled(
        title = stringResource(R.string.firmware_update_resources_file),
        value = progressState.value,
        icon = painterResource(R.drawable.ic_chevron),
        onClick = remember(onSelectResourcesFile) { { onSelectResourcesFile.invoke() } }
    )
    DividerPreview()

    // No divider follows this last row.
    TableRowLabeled(
        title = stringResource(R.string.firmware_update_fonts_file),
        value = errorState.value,
        icon = painterResource(R.drawable.ic_chevron),
        onClick = remember(onSelectFontsFile) { { onSelectFontsFile.invoke() } }
    )
}
