package app.profile.myprofile

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction

/**
 * The design system's modal template in the form the profile's sheets call it (logout, avatar photo): the sheet's
 * [title], its [submitButton] as the primary action and its [cancelButton] as the secondary one.
 */
@Composable
internal fun ModalTemplate(
    title: String,
    cancelButton: ModalTemplateAction,
    submitButton: ModalTemplateAction,
) = ModalTemplate(title = title, primaryAction = submitButton, secondaryAction = cancelButton)

/** A modal template action in the profile sheets' form: its [label], whether it is enabled, its [clickAction]. */
internal fun ModalTemplateAction(label: String, isEnabled: Boolean, clickAction: () -> Unit): ModalTemplateAction =
    ModalTemplateAction(text = label, onClick = clickAction, enabled = isEnabled)
