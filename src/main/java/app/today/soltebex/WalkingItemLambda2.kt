/*
 * Sends HomeAction.StepTrackerClicked, the same action as WalkingItemLambda, through the walking
 * factory.
 */
package app.today.soltebex

import app.home.actions.HomeAction

internal class WalkingItemLambda2(private val factory: WalkingItemFactory) {
  suspend operator fun invoke() {
    factory.actionDispatcher.dispatch(HomeAction.StepTrackerClicked)
  }
}
