/*
 * Lists a day's meals with fixed padding and a test tag. A dish click is forwarded by launching
 * dishClicked with that dish's id in the caller's scope.
 */
package mealplan.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.components.MealsList
import app.mealplan.MealPlanDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.MealsForDayItem(
  day: MealPlanDay,
  coroutineScope: CoroutineScope,
  item: PreviewDetailsViewState.Loaded
) {
  // The test tag sits outside both paddings, so the tagged bounds include the 20.dp space on each
  // side and the 24.dp space on top.
  MealsList(day, {
    coroutineScope.launch {
      item.dishClicked.action(it.id)
    }
  }, modifier = Modifier.testTag("mealPlanDishesTestTag")
          .padding(horizontal = 20.dp)
          .padding(top = 24.dp)
  )
}
