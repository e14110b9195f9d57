/*
 * Redux action carrying the navigation event for the downgrade flow source.
 */
package app.subscription.events

import app.navigation4.NavigationEvent
import redux.ReduxAction

data class DowngradeSubscriptionCloseClicked(
    val flowSource: NavigationEvent
) : ReduxAction
