package app.mealplan.json2

import adapters.CuisineTypeMapperProvider

data class MealPlanDayFragment(

    val id: String,

    val dishes: ArrayList<Dish>,
) : CuisineTypeMapperProvider.Data {
    /**
     * __typename is kept next to the fragment so toJson can write it back out.
     */
    data class Dish(
        val __typename: String,
        val mealPlanDishFragment: MealPlanDishFragment,
    )
}
