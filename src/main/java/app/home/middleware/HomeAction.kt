package app.home.middleware

import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import redux.ReduxAction
import redux.UiEffect

/**
 * Sealed, so a when over HomeAction must cover every subtype declared here.
 */
sealed class HomeAction : ReduxAction {
    data object HideLoader : HomeAction(), UiEffect

    data object OpenLaunchFlow : HomeAction()

    data class OpenHomeFlow(val item: BottomTabItem) : HomeAction()

    data class OpenHomeFlowOverriddenAction(val item: BottomTabItem) : HomeAction(), UiEffect

    data object ShowLoader : HomeAction(), UiEffect

    /** Drops the home data held for the signed-out user. */
    data object Clear : HomeAction()

    /** Asks for the home data to be loaded again. */
    data object Refresh : HomeAction()

    /**
     * The handler passes this ArrayList to the delegate as a List.
     */
    data class BottomBarViewed(val tabs: ArrayList<BottomTabItem>) : HomeAction()

    /**
     * Either tab may be null and is forwarded to the delegate unchanged.
     */
    data class BottomBarItemSelected(val fromTab: BottomTabItem?, val toTab: BottomTabItem?) : HomeAction()
}
