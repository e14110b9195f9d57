package app.chat.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.chat.theme.LocalChatColors
import app.chat.theme.LocalChatShapes
import app.ui.chat.AttachmentController

/**
 * Renders the Attachment Picker
 *
 * @param attachmentsPickerViewModel The view model for this dialog.
 * @param onAttachmentsSelect Handler when the user selects attachments.
 */
@Composable
public fun AttachmentsPicker(
    attachmentsPickerViewModel: AttachmentController,
    onAttachmentsSelect: (List<Any>) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = LocalChatShapes.current.bottomSheet,
) {
    // Full-screen overlay; tapping outside the picker dismisses it
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalChatColors.current.overlay, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss,
            ),
    ) {
        // Swallows taps on the picker itself so they don't reach the overlay
        Card(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
            shape = shape,
            backgroundColor = LocalChatColors.current.pickerBackground,
            elevation = 4.dp,
        ) {
            // The caller's modifier goes on the Card, not on the overlay Box, so any size or
            // placement the caller sets applies to the picker sheet while the overlay always fills
            // the screen. Both clickables pass a null indication, so neither a tap on the overlay
            // nor a tap on the card shows a ripple.
            AttachmentsPickerContent(
                attachmentsPickerViewModel = attachmentsPickerViewModel,
                onAttachmentsSelect = onAttachmentsSelect,
            )
        }
    }
}
