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
  // The callbacks are plain lambdas, so each handler is launched in the caller's scope and stops
  // if that scope is cancelled.
  MealPlanContent(
    title = item.details.title,
    desc = item.details.description,
    warnings = item.details.warnings,
    calories = item.details.calories,
    mealCount = item.mealCount,
    onSwapClick = {
      coroutineScope.launch {
        // Passes the id of the plan shown in this item.
        item.onSwapClick(item.details.id)
      }
    },
    showSwapButton = item.showSwapButton,
    onChapterCaptureEnableClick = {
      coroutineScope.launch {
        item.onChapterCaptureEnableClick()
      }
    },
    isPremium = item.isPremium
  )
}
