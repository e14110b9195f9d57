package app.ui.compose6

import androidx.compose.runtime.Composable

// Content rendered by the fitness tracker debug panel
internal object DebugComposableHolder {
  /**
   * Kept as a lambda so the renderer can take it as content.
   */
  val content: @Composable (FitnessTrackerDebugViewState) -> Unit = { viewState ->
    DebugContentComposable(viewState)
  }
}
