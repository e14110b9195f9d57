package moretab

import com.jalvivo.obvibex.moretab.screens.MoreTabItemProps
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem

/** The item's icon, from its display entry (looked up through the item, as the entries say). */
internal val MoreTabItem.iconResId: Int
    get() = MoreTabItemProps.entries.first { it.item == this }.iconId

/** The item's title text, from its display entry. */
internal val MoreTabItem.titleResId: Int
    get() = MoreTabItemProps.entries.first { it.item == this }.titleId
