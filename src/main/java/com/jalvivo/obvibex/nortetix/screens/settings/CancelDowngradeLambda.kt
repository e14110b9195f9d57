package com.jalvivo.obvibex.nortetix.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import priririo.PririRio

/**
 * The settings toggle's confirmation sheet body: the title, the description and two actions,
 * "keep progress" (onConfirmClick) and "start fresh" (onCancelClick), as SettingsToggleBottomSheet
 * reports them (true / false).
 */
@Composable
internal fun CancelDowngradeLambda(
    title: String,
    description: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    PririRio(
        modifier = null,
        title = title,
        subtitle = description,
        primaryActionTitle = stringResource(id = R.string.program_settings_keep_progress_action),
        secondaryActionTitle = stringResource(id = R.string.program_settings_start_fresh_action),
        onPrimaryClick = onConfirmClick,
        onSecondaryClick = onCancelClick,
    )
}
