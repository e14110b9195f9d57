/*
 * A lazy-list item that draws the program info card for the view state's program entry. It ignores
 * the item scope.
 */
package app.nortetix.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProgramInfoItem(
  private val state: NorteTixDebugViewState
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
    programInfoCard(program = state.programEntry)
  }
}
