/*
 * Shows an active-subscription modal inside a Compose bottom sheet. Pressing the modal's button
 * only dismisses the sheet.
 */
package com.jalvivo.obvibex.personaldata.screens.confirm

import androidx.compose.runtime.Composable
import app.compose2.ComposeBottomSheetFragment
import app.personaldata.di.ActiveSubscriptionModal

internal class RemovePersonalDataDeniedBottomSheet : ComposeBottomSheetFragment() {
    /**
     * Each read of this property returns a new lambda.
     */
    override val content: @Composable () -> Unit get() {
        return {
            // The modal's one button closes the sheet.
            ActiveSubscriptionModal(
                onClick = {
                    dismiss()
                }
            )
        }
    }
}
