/*
 * Displays the loaded plan's title, description, warnings and calories, along with an action
 * button and a sources link. Both clicks are wired to actions held in the view state. Each tap
 * launches its own coroutine in the caller's scope.
 */
package mealplan.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.MealPlanContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.MealPlanInfoItem(
  item: PreviewDetailsViewState.Loaded,
  coroutineScope: CoroutineScope
) {
  MealPlanContent(
    title = item.mealPlanDetails.title,
    description = item.mealPlanDetails.description,
    warning = item.mealPlanDetails.warnings,
    calories = item.mealPlanDetails.calories,
    actionButtonLabel = item.actionButtonTextResId,
    actionButtonClick = {
      coroutineScope.launch {
        // The coroutine belongs to the caller's scope, so it is cancelled with that scope rather
        // than with this item.
        item.actionButtonClicked.action()
      }
    },
    enabled = item.actionButtonEnabled,
    sourcesLinkClick = {
      coroutineScope.launch {
        item.recommendationsLinkClicked.action()
      }
    },
    isCurrentPlan = item.isCurrentMealPlan
  )
}
