/*
 * Contract for handling a gift navigation event against the current feature access state.
 */
package app.gift

import app.factories6.FeatureAccessState
import app.navigation4.NavigationEvent

interface GiftActionHandler {
    fun handle(source: NavigationEvent, currentState: FeatureAccessState)
}
