/*
 * Redux actions for the gift feature; CloseGift carries a NavigationEvent as its source.
 */
package app.gift

import app.navigation4.NavigationEvent
import redux.ReduxAction

sealed class GiftAction : ReduxAction {
    data class CloseGift(val source: NavigationEvent) : GiftAction()
}
