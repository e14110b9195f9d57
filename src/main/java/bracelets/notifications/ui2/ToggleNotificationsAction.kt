/*
 * Click action that flips the shared enabled flag for any item except MAIN, then reports the flag
 * to onChanged. MAIN reports it unchanged.
 */
package bracelets.notifications.ui2

import com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem
import kotlin.jvm.internal.Ref

class ToggleNotificationsAction(
    private val item: TypeOfNotificationsItem,
    private val enabled: Ref.BooleanRef,
    private val onChanged: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (item != TypeOfNotificationsItem.MAIN) {
            enabled.element = !enabled.element
        }
        onChanged(enabled.element)
    }
}
