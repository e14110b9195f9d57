/*
 * Shows the future-day bottom sheet while show is true; dismissing the sheet and pressing its
 * got-it action both call the same onDismissRequest.
 */
package challenge.ui

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheet

object ChallengeProgressDialog {

    @Composable
    fun showProgressDialog(
        show: Boolean,
        onDismissRequest: () -> Unit,
    ) {
        BottomSheet(
            visible = show,
            onDismissRequest = onDismissRequest,
            skipPartiallyExpanded = true,
            content = FutureDayBottomSheet(onGotIt = onDismissRequest)
        )
    }
}
