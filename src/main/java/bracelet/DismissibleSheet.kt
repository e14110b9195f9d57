/*
 * Wraps sedentary reminder content in a bottom sheet; one onDismiss callback serves both sheet and
 * content.
 */
package bracelet

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheet

@Composable
fun SedentaryReminderSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
) = BottomSheet(
    isVisible = isVisible,
    onDismiss = onDismiss,
    content = {
        SedentaryReminderContent(onDismiss = onDismiss)
    },
)
