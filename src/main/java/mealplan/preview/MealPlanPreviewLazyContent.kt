/*
 * Adds up to three rows to a lazy list: the plan image, the plan info with its action button, and
 * the meals of the first day.
 */
package mealplan.preview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.MealPlanPreviewLazyContent(
  state: PreviewDetailsViewState.Loaded,
  coroutineScope: CoroutineScope,
  connectionErrorLabels: LazyListState,
) {
  val item = state.mealPlanDetails
  // The image row is keyed by its URL, so a new URL makes the list treat it as a new item and drop
  // the state it remembered.
  item(
    key = item.imageURL, contentType = "image"
  ) {
    MealPlanImageItem(state, connectionErrorLabels)
  }

  item(contentType = "meal_plan_info") {
    MealPlanInfoItem(state, coroutineScope)
  }

  // When the days list is empty, no meals row is added. Days after the first are never shown here.
  item.days.firstOrNull()?.let { day ->
    item(contentType = "meal_plan_meals_for_day") {
      MealsForDayItem(day, coroutineScope, state)
    }
  }
}
