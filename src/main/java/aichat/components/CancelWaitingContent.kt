/*
 * Renders a start-aligned block with a cancel-waiting message and a small secondary button beneath
 * it. Its only behaviour is passing the button's click to the caller's onCancelClick, so the
 * caller decides what cancelling does.
 */
package aichat.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R

@Composable
fun CancelWaitingContent(
    modifier: Modifier,
    onCancelClick: () -> Unit,
) {
    // The caller's modifier comes first, then full width and 16 dp side padding are appended to
    // it.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
            .padding(
                horizontal = 16.dp,
            ),
    ) {
        Text(
            text = stringResource(R.string.ai_companion_cancel_waiting_message),
            style = ObviBex.dynamicTypography.bodyLarge,
            color = ObviBex.colors.textValueWhite,
        )

        // Adds a 12 dp vertical gap between the message and the button.
        Spacer(modifier = Modifier.height(12.dp))

        BmSmallButton(
            text = stringResource(R.string.ai_companion_cancel_waiting_button),
            type = ButtonSmallType.SECONDARY,
            onClick = onCancelClick,
        )
    }
}
