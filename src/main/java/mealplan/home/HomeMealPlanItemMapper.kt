/*
 * Builds DishProps rows for dish lists and holds the time, formatting, string and dispatch
 * dependencies that the per-dish click handlers reuse. Each row's selected and likeClicked
 * ActionFlows wrap a DishDetailsLambda or a LikedDishToggleLambda built with this mapper, so their
 * clicks dispatch through its actionDispatcher. Liked-dish lists go through mapLikedDishes, which
 * orders them and passes null day ids, while plan days use the named overload with real day ids.
 */
package mealplan.home

import app.domain.model.TimeProvider
import actions.ActionFlow
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.mealplan.MealPlanDish
import app.mealplan2.DishProps
import app.mealplan3.LikedDishesState
import app.mealplan3.LoggedMealPlanEntry
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainmealplan.model.MediaType
import kotlin.math.roundToInt

class HomeMealPlanItemMapper(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {
    fun mapLikedDishes(
        likedDishesState: LikedDishesState,
        loggedEntries: List<LoggedMealPlanEntry>
    ): ArrayList<DishProps> {

        // The order comes entirely from DescendingComparator applied to the map values; the map's
        // own iteration order does not matter.
        val likedDishes =
            likedDishesState.likedDishes.entries
                .asSequence()
                .map { it.value }
                .sortedWith(DescendingComparator())
                .map { it.dish }
                .toList()

        // The keys of the same map serve as the liked ids, so every row here is marked favorite,
        // and the null currentDayId keeps isLogged false.
        return mapToDishPropsList(
            dishes = likedDishes,
            loggedEntries = loggedEntries,
            likedDishesIds = likedDishesState.likedDishes.keys,
            currentDayId = null,
            sourceTag = null
        )
    }

    /**
     * The form HomeMealPlanStateMapper calls for a plan day: a dish counts as logged by the entries of [dayId], and a
     * click opens its details with today's (or the next) plan day as the current day.
     */
    @JvmName("mapDayDishesToDishPropsList")
    fun mapToDishPropsList(
        dishes: List<MealPlanDish>,
        loggedEntries: List<LoggedMealPlanEntry>,
        favoriteDishIds: Set<String>,
        dayId: String,
        todayOrNextDayId: String,
    ): ArrayList<DishProps> = mapToDishPropsList(
        dishes = dishes,
        loggedEntries = loggedEntries,
        likedDishesIds = favoriteDishIds,
        currentDayId = dayId,
        sourceTag = todayOrNextDayId,
    )

    /**
     * General form: returns one DishProps per dish in input order, sized up front; an empty dish
     * list yields an empty ArrayList.
     */
    fun mapToDishPropsList(
        dishes: List<MealPlanDish>,
        loggedEntries: List<LoggedMealPlanEntry>,
        likedDishesIds: Set<String>,
        currentDayId: String?,
        sourceTag: String?,
    ): ArrayList<DishProps> {

        return dishes.mapTo(ArrayList(dishes.size)) { dish ->
            val isLogged = if (currentDayId == null) {
                false
            } else {
                // A dish counts as logged only when some entry both belongs to currentDayId and
                // lists this dish id, so entries for other days never count.
                loggedEntries.any { entry -> entry.dayId == currentDayId && entry.dishesIds.contains(dish.id) }
            }

            // The image falls back from the first IMAGE_PREVIEW media url to imageUrl, then to an
            // empty string; calories round to the nearest whole number, e.g. 412.6 becomes 413.
            DishProps(
                id = dish.id,
                dishImageUrl = dish.media.firstOrNull { it.type == MediaType.IMAGE_PREVIEW }?.url
                    ?: dish.imageUrl.orEmpty(),
                type = dish.type,
                name = dish.name,
                calories = dish.nutrients.calories.roundToInt(),
                cookingTime = dish.cookingTime,
                isLogged = isLogged,
                isFavorite = likedDishesIds.contains(dish.id),
                selected = ActionFlow(
                    null,
                    action = DishDetailsLambda(this, dish, sourceTag)::invoke,
                ),
                likeClicked = ActionFlow(
                    null,
                    action = LikedDishToggleLambda(likedDishesIds.contains(dish.id), dish, this)::invoke,
                ),
            )
        }
    }
}
