/*
 * Dispatches BottomBarViewed with each shown tab's item, in order, through the mapper's
 * dispatcher.
 */
package home

import app.bottomtab.BottomTab
import app.home.middleware.HomeAction

class MapToViewStateCollector(private val mapper: BottomNavigationViewStateMapper) {
    suspend operator fun invoke(list: List<BottomTab>) {
        // The items are copied into a new ArrayList, so the action never shares the caller's list.
        mapper.actionDispatcher.dispatch(HomeAction.BottomBarViewed(ArrayList(list.map { it.item })))
    }
}
