/*
 * Defines the redux actions of the upsell flow: closing and viewing carry the navigation event
 * behind them, and the impression actions drive UpsellReducer.
 */
package app.upsell

import app.navigation4.NavigationEvent
import redux.ReduxAction

sealed class UpsellAction : ReduxAction {

    data class CloseUpsell(
        val source: NavigationEvent
    ) : UpsellAction()

    data class UpsellViewed(
        val source: NavigationEvent
    ) : UpsellAction()

    data object IncreaseUpsellImpressionsCount : UpsellAction()

    /**
     * Replaces the count outright with the loaded value, unlike the increment action.
     */
    data class UpsellImpressionsLoaded(val count: Int) : UpsellAction()
}
