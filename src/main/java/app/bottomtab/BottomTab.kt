/*
 * Groups a tab's item, its display props and an optional badge, read when the bar is drawn.
 */
package app.bottomtab

import com.jalvivo.obvibex.base.sections.home.bottomtabs.BottomTabProps
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

data class BottomTab(
    val item: BottomTabItem,
    val props: BottomTabProps,
    val badge: TabBadge?,
)
