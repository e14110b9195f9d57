/*
 * Reports that the debug screen was viewed by dispatching ScreenViewed.
 */
package app.ui.compose6

import app.factories7.ScreenViewed

class DebugInvokeStep1(
  private val mapper: FitnessTrackerStateMapper,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(ScreenViewed)
  }
}
