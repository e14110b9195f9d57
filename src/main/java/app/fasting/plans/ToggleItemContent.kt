/*
 * Draws the more-plans button, expanded while selectedState is true. Each click flips the state
 * and then passes the new value to onChanged.
 */
package app.fasting.plans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ToggleItemContent(
  private val selectedState: MutableState<Boolean>,
  private val onChanged: (Boolean) -> Unit
) {
  @Composable
  fun LazyItemScope.Content() {
    MoreFastingPlansButton(isExpanded = selectedState.value) {
      selectedState.value = !selectedState.value
      onChanged(selectedState.value)
    }
  }
}
