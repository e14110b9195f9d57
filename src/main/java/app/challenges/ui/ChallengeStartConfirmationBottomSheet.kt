/*
 * Shows the start-confirmation content inside a bottom sheet with rounded top corners, and passes
 * the caller's dismiss callback to both the sheet and its content.
 */
package app.challenges.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import challenge.preview.ChallengeStartConfirmationProps

@Composable
internal fun ChallengeStartConfirmationBottomSheet(
    show: Boolean,
    props: ChallengeStartConfirmationProps,
    onDismissRequest: () -> Unit,
    onStartClick: (() -> Unit)?,
) {
    val coroutineScope = rememberCoroutineScope()
    BottomSheet(
        visible = show,
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // A null onStartClick becomes a no-op. The remembered scope lasts only as long as this
        // composable, so work launched from it is cancelled when the composable leaves
        // composition.
        ChallengeStartModalContent(onStartClick = onStartClick ?: {}, launchController = coroutineScope, progressTracker = props, onDismiss = onDismissRequest)(this)
    }
}
