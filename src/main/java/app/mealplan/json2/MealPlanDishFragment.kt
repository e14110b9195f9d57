/*
 * Holds one dish's data from the meal plan fragment: identity, name, media items with type and
 * URL, dish type, cooking time as a Duration, and calories.
 */
package app.mealplan.json2

import com.jalvivo.obvibex.datamealplanapi.type.DishType
import com.jalvivo.obvibex.datamealplanapi.type.MediaType
import java.time.Duration
import com.apollographql.apollo.api.Fragment

data class MealPlanDishFragment(
    val id: String,

    val name: String,

    val media: ArrayList<Medium>,

    val type: DishType,

    val cookingTime: Duration,

    val nutrients: Nutrients,
) : Fragment.Data {
    data class Medium(
        val type: MediaType,

        val url: String,
    )

    data class Nutrients(
        val calories: Double,
    )
}
