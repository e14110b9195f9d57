package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import bracelet.permissions.BluetoothNegativeClickReference
import bracelet.permissions.BluetoothPermissionAction
import com.jalvivo.workoutme.R

/**
 * The Bluetooth sheet (the Bluetooth body of bracelet.permissions.ComposeContentLambda, run here):
 * turning on asks for the Bluetooth permissions or to enable Bluetooth, not now goes back with a
 * negative request tap.
 */
@Composable
internal fun BluetoothSheetContent(dialog: BluetoothBottomSheetDialog) {
    val onTurnOnClick = remember(dialog) { BluetoothPermissionAction(dialog) }
    val viewModel = dialog.viewModel
    val onNotNowClick = remember(viewModel) { BluetoothNegativeClickReference(viewModel) }
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.bracelet_bluetooth_access_title),
        subtitle = stringResource(R.string.bracelet_bluetooth_access_description),
        icon = painterResource(R.drawable.ic_bluetooth),
        primaryAction = ModalTemplateAction(stringResource(R.string.bracelet_turn_on), { onTurnOnClick.invoke() }, true),
        secondaryAction = ModalTemplateAction(stringResource(R.string.bracelet_not_now), onNotNowClick, true),
    )
}
