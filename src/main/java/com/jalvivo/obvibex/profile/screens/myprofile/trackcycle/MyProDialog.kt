package com.jalvivo.obvibex.profile.screens.myprofile.trackcycle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

/**
 * The profile's one-button dialog sheet: an image, a title, a message and the primary button.
 */
@Composable
internal fun MyProDialog(
    image: Painter,
    title: String,
    message: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
) {
    ModalTemplateWithSubtitle(
        title = title,
        subtitle = message,
        image = image,
        primaryAction = ModalTemplateAction(
            text = primaryButtonText,
            onClick = onPrimaryButtonClick,
            enabled = true,
        ),
    )
}
