/*
 * Shows a bottom sheet that asks the user to confirm clearing the chat, with a centred title, a
 * message and two full-width buttons. Visibility comes from dialogState, and BottomSheet receives
 * onDismiss. The cancel button calls onDismiss. The confirm button calls only onClearChat, not
 * onDismiss, so any hiding of the sheet after confirming rests outside this function.
 */
package aichat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun ClearChatDialog(
    dialogState: Boolean,
    onDismiss: () -> Unit,
    onClearChat: () -> Unit,
) {
    BottomSheet(
        dialogState = dialogState,
        onDismiss = onDismiss
    ) {
        // Navigation bar padding is applied before the background, so the white surface with
        // rounded top corners sits above the system bar inset. The inner padding then insets the
        // content by 32 dp at top and bottom and 20 dp at the sides.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = (Modifier
                    .fillMaxWidth()).navigationBarsPadding()
                .background(
                    color = ObviBex.colors.surfaceWhite,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(top = 32.dp, bottom = 32.dp, start = 20.dp, end = 20.dp)
        ) {
            Text(
                text = stringResource(R.string.ai_companion_clear_chat_title),
                style = ObviBex.dynamicTypography.titleSmall,
                color = ObviBex.colors.textValueBlack200,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.ai_companion_clear_chat_message),
                style = ObviBex.dynamicTypography.subheadlineMedium,
                color = ObviBex.colors.textValueWhite,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Test tags let UI tests find the confirm and cancel buttons, and isPrimary marks only
            // the confirm button as primary.
            BMIconButton(
                text = stringResource(R.string.ai_companion_clear_chat_confirm),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("modalTemplatePrimaryButton"),
                onClick = { onClearChat() },
                isPrimary = true,
            )

            Spacer(modifier = Modifier.height(16.dp))

            BMIconButton(
                text = stringResource(R.string.ai_companion_clear_chat_cancel),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("modalTemplateSecondaryButton"),
                onClick = onDismiss,
            )
        }
    }
}
