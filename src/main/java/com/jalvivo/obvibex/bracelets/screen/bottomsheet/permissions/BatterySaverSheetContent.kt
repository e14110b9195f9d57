package com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import bracelet.permissions.BatterySaverContentCoroutine
import bracelet.permissions.BatterySaverDismissReference
import bracelet.permissions.BatterySaverSettingsAction
import com.jalvivo.workoutme.R

/**
 * The battery saver sheet (the first body of bracelet.permissions.PermissionComposableLambda, run
 * here): reports the sheet viewed once, then shows the modal whose positive action opens the
 * battery optimisation settings and whose negative action skips.
 */
@Composable
internal fun BatterySaverSheetContent(dialog: BatterySaverBottomSheetDialog) {
    LaunchedEffect(Unit) { BatterySaverContentCoroutine(dialog)() }
    val settingsAction = remember(dialog) { BatterySaverSettingsAction(dialog) }
    val viewModel = dialog.viewModel
    val dismissReference = remember(viewModel) { BatterySaverDismissReference(viewModel) }
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.bracelet_battery_saver_title_ft),
        subtitle = stringResource(R.string.bracelet_battery_saver_description_ft),
        icon = painterResource(R.drawable.ic_battery_saver),
        primaryAction = ModalTemplateAction(stringResource(R.string.bracelet_battery_turn_on), { settingsAction.invoke() }, true),
        secondaryAction = ModalTemplateAction(stringResource(R.string.bracelet_not_now), dismissReference, true),
    )
}
