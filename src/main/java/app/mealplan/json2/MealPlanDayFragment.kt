/*
 * Holds a meal plan day's id and its dishes, each pairing a type name with its dish fragment data.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Fragment

data class MealPlanDayFragment(

    val id: String,

    val dishes: ArrayList<Dish>,
) : Fragment.Data {
    data class Dish(
        val __typename: String,
        val mealPlanDishFragment: MealPlanDishFragment,
    )
}
