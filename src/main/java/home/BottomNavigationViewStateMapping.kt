package home

import app.bottomtab.BottomTab
import app.bottomtab.visibilityFor
import app.chat.factory.GlobalState
import app.navigation.DestinationType
import actions.ActionFlow
import com.jalvivo.obvibex.base.sections.home.bottomtabs.BottomNavVisibility
import com.jalvivo.obvibex.base.sections.home.bottomtabs.BottomTabProps
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState

/**
 * The bottom bar's view state from the store's state: the loaded focus mode's tabs, each with the props (destination,
 * icon, title) of its item; the tab whose destination is shown is selected (the more tab's by its screen's type; else the last selected one stays); the
 * bar shows while the selected tab is one of the tabs (visibilityFor). Before the focus mode is loaded the bar is
 * hidden with no tabs. Viewing the tabs dispatches HomeAction.BottomBarViewed, a tap HomeAction.BottomBarItemSelected.
 */
fun BottomNavigationViewStateMapper.mapToViewState(state: GlobalState): BottomNavigationViewState {
    val focusState = state.resolveFendaDexState() as? FocusLoadState.LoadedFocusState
        ?: return BottomNavigationViewState.Defaults.createDefault()
    val tabs = focusState.mode.tabs.mapNotNull { item -> item.tabProps()?.let { BottomTab(item, it, null) } }
    val destination = (state.navigationState as? NavigationState.Active)?.currentNavDestination
    // The more tab opens its graph (an action), so its screen is told by the destination's type.
    (tabs.firstOrNull { it.props.destinationId == destination?.id }
        ?: tabs.firstOrNull { it.item == BottomTabItem.MORE && destination?.type == DestinationType.MoreTab })
        ?.let { selectedTab = it.item }
    val selected = selectedTab
    return BottomNavigationViewState(
        isVisible = visible && visibilityFor(ArrayList(tabs), selected) == BottomNavVisibility.VISIBLE,
        tabs = tabs,
        selected = selected,
        viewed = ActionFlow(null, MapToViewStateCollector(this)::invoke),
        tabClicked = ActionFlow(selected, TabViewStateMapping(this, selected)::invoke),
    )
}

/** The bar entry of a tab item: the props of the same name; the meals tab is the food entry, the period tracker's plan its plan entry. */
private fun BottomTabItem.tabProps(): BottomTabProps? = when (this) {
    BottomTabItem.MEALS -> BottomTabProps.FOOD
    BottomTabItem.PLAN_PERIOD_TRACKER -> BottomTabProps.PERIOD_TRACKER_PLAN
    else -> BottomTabProps.entries.firstOrNull { it.name == name }
}
