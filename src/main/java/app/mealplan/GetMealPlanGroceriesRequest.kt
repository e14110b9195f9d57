/*
 * Carries the start date, calories and diet type for a groceries request.
 */
package app.mealplan

import com.jalvivo.obvibex.domaindiets.model.DietType
import java.time.LocalDate

data class GetMealPlanGroceriesRequest(
    val startDate: LocalDate,
    val calories: Int,
    val dietType: DietType,
)
