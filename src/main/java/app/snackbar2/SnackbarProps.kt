/*
 * Contract a snackbar host supplies: content fields read by Snackbar, plus action and dismiss
 * callbacks.
 */
package app.snackbar2

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupMarker

interface SnackbarProps : PopupMarker {
    val title: String?
    val description: String?
    val iconRes: Int?
    val maxLines: Int?
    val actionLabel: String?
    fun performAction()
    fun dismiss()
}
