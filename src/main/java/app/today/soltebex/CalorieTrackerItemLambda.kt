/*
 * Invoking it dispatches HomeAction.CalorieTrackerClicked through the calorie tracker factory's
 * shared dispatcher.
 */
package app.today.soltebex

import app.home.actions.HomeAction

internal class CalorieTrackerItemLambda(private val factory: CalorieTrackerItemFactory) {
  suspend operator fun invoke() {
    factory.actionDispatcher.dispatch(HomeAction.CalorieTrackerClicked)
  }
}
