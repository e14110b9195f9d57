/*
 * Fills a lazy list with one row per plan and then one toggle row. The rows and the toggle share
 * selectedState, so a flip from the toggle reaches the rows too.
 */
package app.fasting.plans

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class PlansListContent2(
  private val plans: List<FastingPlanProps>,
  private val selectedState: MutableState<Boolean>,
  private val onPlanClick: (FastingPlanProps) -> Unit,
  private val onToggle: (Boolean) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    // With a null key, rows are identified by their position in the list.
    lazyListScope.items(
      count = plans.size,
      key = null,
      contentType = CuisineTypeMapperProvider(plans),
      itemContent = CalorieGoalViewStateAction(plans, onPlanClick, selectedState),
    )
    lazyListScope.item {
      ToggleItemContent(selectedState, onToggle).apply { Content() }
    }
  }
}
