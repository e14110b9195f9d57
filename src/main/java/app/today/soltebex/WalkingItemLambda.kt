/*
 * Reports a walking item click as HomeAction.StepTrackerClicked through the factory's dispatcher.
 */
package app.today.soltebex

import app.home.actions.HomeAction

internal class WalkingItemLambda(private val factory: WalkingItemFactory) {
  suspend operator fun invoke() {
    factory.actionDispatcher.dispatch(HomeAction.StepTrackerClicked)
  }
}
