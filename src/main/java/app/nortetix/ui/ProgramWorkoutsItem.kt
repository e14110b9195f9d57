/*
 * A lazy-list item that draws the force-complete section for the view state. It ignores the item
 * scope.
 */
package app.nortetix.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProgramWorkoutsItem(
  private val state: NorteTixDebugViewState
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
    forceCompleteSection(viewState = state)
  }
}
