/*
 * Ignores its string argument, runs the optional dismiss callback if present, then hides the
 * dialog through setVisible(false).
 */
package bracelets.debug.selratix

import callback.ClickCallback
import session.ChatSessionController

class ClearDataConfirmHandler(
    val dismissCallback: ClickCallback?,
    val dialogState: ChatSessionController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        dismissCallback?.invoke()
        dialogState.setVisible(false)
    }
}
