/*
 * Holds the parsed meal plan preview, with the nested Diet and Category types filled by
 * DietAdapter and CategoryAdapter; only description may be null.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Fragment

data class MealPlanPreviewFragment(
    val id: String,
    val daysCount: Int,
    val title: String,
    val description: String?,
    val imageURL: String,
    val calories: Int,
    val diet: Diet,
) : Fragment.Data {
        data class Diet(
            val id: String,
            val name: String,
            val categories: List<Category>,
        )

        data class Category(
            val id: String,
            val key: String,
        )
}
