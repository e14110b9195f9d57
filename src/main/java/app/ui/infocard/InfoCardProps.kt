/*
 * Contract for the icon, title, optional description and single action of a popup info card.
 */
package app.ui.infocard

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupMarker

interface InfoCardProps : PopupMarker {

    @get:DrawableRes
    val iconRes: Int

    val title: String

    val description: String?

    fun performAction()
}
