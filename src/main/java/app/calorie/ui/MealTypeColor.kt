/*
 * Picks the colour for a meal type from the app colour palette of the current composition, so it
 * can only be called from composable code. Each of the four meal types has its own colour.
 */
package app.calorie.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import app.theme.colorsLocal as LocalAppColors

@Composable
fun mealTypeColor(type: CalorieTrackerMealType): Color {
    return when (type) {
        CalorieTrackerMealType.BREAKFAST -> LocalAppColors.current.mealBreakfast
        CalorieTrackerMealType.LUNCH -> LocalAppColors.current.mealLunch
        CalorieTrackerMealType.DINNER -> LocalAppColors.current.mealDinner
        CalorieTrackerMealType.SNACK -> LocalAppColors.current.mealSnack
    }
}
