/*
 * Suspend effect that opens the attachment sheet when shouldShow is true, and does nothing
 * otherwise.
 */
package app.chat.ui5

import app.ui.chat.AttachmentController

internal class ShowSheetEffect(
    private val shouldShow: Boolean,
    private val sheetState: AttachmentController
) {
    suspend operator fun invoke() {
        if (shouldShow) sheetState.setShown(true)
    }
}
