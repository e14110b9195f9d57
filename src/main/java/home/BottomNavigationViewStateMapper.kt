/*
 * Holds a TabBadgesHolder, a TabVisibility and the ActionDispatcher that MapToViewStateCollector
 * uses, plus mutable selectedTab (starts at PLAN) and visible (starts true).
 */
package home

import app.redux.ActionDispatcher
import app.bottomtab.TabBadgesHolder
import app.bottomtab.TabVisibility
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

class BottomNavigationViewStateMapper(
    val bottomTabPropsFactory: TabBadgesHolder,
    val bottomNavigationVisibilityResolver: TabVisibility,
    val actionDispatcher: ActionDispatcher,
) {
    var selectedTab = BottomTabItem.PLAN
    var visible: Boolean = true
}
