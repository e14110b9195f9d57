package priririo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

@Composable
internal fun PririRio(
    modifier: Modifier?,
    title: String,
    subtitle: String,
    primaryActionTitle: String,
    secondaryActionTitle: String,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?
) {

    // Both actions get true as the second argument; a null click callback becomes a no-op.
    val primaryAction = ModalTemplateAction(primaryActionTitle, true, onPrimaryClick ?: {})

    val secondaryAction = ModalTemplateAction(secondaryActionTitle, true, onSecondaryClick ?: {})

    // The template uses the given modifier, or the plain Modifier when none is passed.
    ModalTemplateWithSubtitle(
        title = title,
        modifier = modifier ?: Modifier,
        subtitle = subtitle,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction
    )
}
