/*
 * Renders a DiscardChangesDialog as column content, wiring its confirm button to a
 * CuisineLoadAction and its dismissal to a ResetFlagAction on the shared navigator.
 */
package app.calorietracker.cuisine

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetContent(
  val scope: CoroutineScope,
  val state: CuisineTypeViewState,
  val navigator: MutableState<*>,
) : @Composable ColumnScope.() -> Unit {

  @Composable
  override fun invoke(p1: ColumnScope) {
    // Both handlers are remembered: the confirm handler is rebuilt only when scope or state
    // changes, and the dismiss handler is created once.
    DiscardChangesDialog(
      onPositiveButtonClicked = remember(scope, state) { CuisineLoadAction(scope, state, navigator) },
      onDismissDialog = remember { ResetFlagAction(navigator) }
    )
  }
}
