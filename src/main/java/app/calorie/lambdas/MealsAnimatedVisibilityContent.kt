/*
 * Renders, inside an animated-visibility scope, a top-aligned column of LoggedFoodItem rows for
 * the meal foods after the first startIndex entries, passing each row the shared click handler and
 * meal type.
 */
package app.calorie.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorie.tracker.ui.LoggedFoodItem
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

class MealsAnimatedVisibilityContent(
    private val startIndex: Int,
    private val mealType: CalorieTrackerMealType,
    private val handler: CalorieTrackerClickHandler,
    private val items: List<CalorieTrackerViewState.Meals.MealFood>
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // drop renders nothing when startIndex is at least the list size and throws for a
            // negative value. The index passed is i + 3, counted from the first kept item: with
            // five foods and startIndex 3, foods 3 and 4 get 3 and 4, while startIndex 2 gives
            // foods 2, 3 and 4 the values 3, 4 and 5.
            items.drop(startIndex).forEachIndexed { i, item ->
                LoggedFoodItem(
                    item,
                    i + 3,
                    handler,
                    mealType
                )
            }
        }
    }
}
