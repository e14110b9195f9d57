/*
 * Dispatches a bottom-bar selection action through the mapper's action dispatcher, carrying the
 * stored selectedItem and the tapped tab's item.
 */
package home

import app.bottomtab.BottomTab
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import app.home.middleware.HomeAction

/** Dispatches the selection of a bottom bar tab. */
class TabViewStateMapping(
    @JvmField val controller: BottomNavigationViewStateMapper,
    @JvmField val selectedItem: BottomTabItem,
) {
    suspend operator fun invoke(tab: BottomTab) {
        val actionDispatcher = controller.actionDispatcher
        // The action is sent even when both items are the same.
        val homeAction = HomeAction.BottomBarItemSelected(selectedItem, tab.item)
        actionDispatcher.dispatch(homeAction)
    }
}
