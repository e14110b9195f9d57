package client.plugins

import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.HELP
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.LEAVE_FEEDBACK
import moretab2.MoreTabItemBuilder

/**
 * The help center section's items: help, then leave feedback. [kind] is the layout that asks
 * (1 default, 2 wellness); both get the same items.
 */
internal class HelpCenterItems(private val kind: Int) : (MoreTabItemBuilder) -> Unit {
    override fun invoke(builder: MoreTabItemBuilder) {
        with(builder) {
            addItemIfVisible(HELP)
            addItemIfVisible(LEAVE_FEEDBACK)
        }
    }
}
