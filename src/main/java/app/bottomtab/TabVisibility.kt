package app.bottomtab

import com.jalvivo.obvibex.base.sections.home.bottomtabs.BottomNavVisibility
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

/**
 * VISIBLE only when some tab has this item; an empty list gives INVISIBLE, as an absent item does.
 */
fun visibilityFor(
    items: ArrayList<BottomTab>,
    item: BottomTabItem,
): BottomNavVisibility {
    return items.takeIf { it.isNotEmpty() }
        ?.let {
            if (items.any { it.item == item }) {
                BottomNavVisibility.VISIBLE
            } else {
                BottomNavVisibility.INVISIBLE
            }
        }
        ?: BottomNavVisibility.INVISIBLE
}

/**
 * Resolves whether the bottom bar shows for a tab; the bottom navigation view state mapper holds
 * one, and the answer is [visibilityFor].
 */
class TabVisibility
