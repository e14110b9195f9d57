package app.moretab.groups

import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.INVITE_FRIEND
import moretab2.MoreTabItemBuilder

/**
 * The referral section's item, as the default layout adds it. [kind] is the layout that asks.
 */
internal class ReferralGroup(private val kind: Int) : (MoreTabItemBuilder) -> Unit {
    override fun invoke(builder: MoreTabItemBuilder) {
        builder.addItemIfVisible(INVITE_FRIEND)
    }
}
