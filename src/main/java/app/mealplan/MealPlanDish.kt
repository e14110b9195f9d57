/*
 * A single dish within a plan day, with media, dish type, cooking time and nutrients.
 */
package app.mealplan

import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.domainmealplan.model.MediaType
import java.time.Duration

data class MealPlanDish(
    val id: String,
    val name: String,
    val media: ArrayList<Medium>,
    val type: DishType,
    val cookingTime: Duration,
    val nutrients: Nutrients
) {
    /**
     * Recomputed on each read: the url of the first IMAGE medium, or null when media has no image.
     */
    val imageUrl: String?
        get() = media.firstOrNull { it.type == MediaType.IMAGE }?.url
}
