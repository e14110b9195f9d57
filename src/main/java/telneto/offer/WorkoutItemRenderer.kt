/*
 * Lazy list item that renders the TelneTo workout section content and ignores its scope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.TelneToWorkoutSection

class WorkoutItemRenderer : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    TelneToWorkoutSection.Content()
  }
}
