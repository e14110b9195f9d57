/*
 * Renders the fitness tracker debug screen for the given view state.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable

object DebugContentComposable {
  @Composable
  operator fun invoke(viewState: FitnessTrackerDebugViewState) {
    FitnessTrackerDebugScreen(viewState)
  }
}
