/*
 * Draws one dish row in a lazy list: invoke takes the dish at the given index and passes it to
 * MealPlanDishItem with padding, the day's id and the current-meal-plan source.
 */
package app.mealplan2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import mealplan.home.MealPlanDishItem
import java.util.ArrayList

class MealPlanDayContent(
    private val days: ArrayList<DishProps>,
    private val spacing: Float,
    private val dayProps: DayProps,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        MealPlanDishItem(
            days[index],
            Modifier
                .padding(spacing.dp)
                .semantics {
                    // Every dish row of one day carries the same date text, so rows can be matched
                    // to their day.
                    mealPlanDay = dayProps.dateText
                },
            dayProps.dayId,
            DishDetailsSource.CURRENT_MEAL_PLAN,
        )
    }
}
