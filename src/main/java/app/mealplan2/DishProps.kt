/*
 * Describes one dish card: its image, type, name, calories and cooking time, and whether it is
 * logged or a favorite. Selection and like taps go out through the two action flows, with a source
 * value and a string.
 */
package app.mealplan2

import actions.ActionFlow
import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource
import java.time.Duration

data class DishProps(
    val id: String,
    val dishImageUrl: String,
    val type: DishType,
    val name: String,
    val calories: Int,
    val cookingTime: Duration,
    val isLogged: Boolean,
    val isFavorite: Boolean,
    val selected: ActionFlow<suspend (DishDetailsSource, String) -> Unit>,
    val likeClicked: ActionFlow<suspend (LikedDishSource, String) -> Unit>,
)
