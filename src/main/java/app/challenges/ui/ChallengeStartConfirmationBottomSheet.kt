package app.challenges.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet
import challenge.preview.ChallengeStartConfirmationProps

@Composable
fun ChallengeStartConfirmationBottomSheet(
    show: Boolean,
    props: ChallengeStartConfirmationProps,
    onDismissRequest: () -> Unit,
    onStartClick: (() -> Unit)?,
) {
    // This scope is tied to this composable's place in composition, so coroutines launched with it
    // are cancelled once the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    BottomSheet(
        show = show,
        onDismissRequest = onDismissRequest,
        isObsoleteAppearance = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        ChallengeStartModalContent(onStartClick = onStartClick, coroutineScope = coroutineScope, props = props, onDismissRequest = onDismissRequest)
    }
}
