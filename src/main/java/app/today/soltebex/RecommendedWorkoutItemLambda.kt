/*
 * Invoking it dispatches HomeAction.RecommendedWorkoutClicked through the recommended workout
 * factory's dispatcher.
 */
package app.today.soltebex

import app.home.actions.HomeAction

internal class RecommendedWorkoutItemLambda(private val factory: RecommendedWorkoutItemFactory) {
  suspend operator fun invoke() {
    factory.actionDispatcher.dispatch(HomeAction.RecommendedWorkoutClicked)
  }
}
