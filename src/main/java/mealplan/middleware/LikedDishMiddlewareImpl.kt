/*
 * Handles liking, unliking and restoring liked dishes for a meal plan screen. Like and unlike
 * track the same analytics event with opposite liked flags before calling their use cases, and
 * only liking shows a snackbar. Restoring reads the stored liked entries and keeps the liked
 * dishes already in the current plan. It fetches the rest by id and hands the combined list,
 * together with the entries, to a continuation built with this handler.
 */
package mealplan.middleware

import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import analytics.mealplan.MealPlanAnalytics
import app.factories3.UiEffectDispatcher
import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDish
import logging.Logger
import mealplan.dish.DishLikedSnackbar
import mealplan.handlers.LikedDishHandler
import mealplan.usecase.DislikeDishRequest
import mealplan.usecase.DislikeDishUseCase
import mealplan.usecase.GetCurrentMealPlanUseCase as GetLikedDishesUseCase
import mealplan.usecase.GetMealPlanDishesRequest
import mealplan.usecase.GetMealPlanDishesUseCase
import mealplan.usecase.LikeDishRequest
import mealplan.usecase.LikeDishUseCase
import app.redux.ActionDispatcher

class LikedDishMiddlewareImpl(
    private val likeDishUseCase: LikeDishUseCase,
    private val dislikeDishUseCase: DislikeDishUseCase,
    private val getLikedDishesUseCase: GetLikedDishesUseCase,
    private val getMealPlanDishesUseCase: GetMealPlanDishesUseCase,
    private val analytics: MealPlanAnalytics,
    internal val actionsDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
) : LikedDishHandler {

    override suspend fun likeDish(
        dish: MealPlanDish,
        likedAt: Long,
        tab: MealPlanTab,
        source: LikedDishSource,
        currentMealPlan: CurrentMealPlan?,
        focusState: FocusLoadState,
        searchInput: String?
    ) {
        // The searchInput value is sent as the day field of the event.
        analytics.trackDishLiked(
            isHomeScreen = focusState.isMealsSelected,
            dish = dish,
            day = searchInput,
            source = source,
            currentTab = tab,
            isLiked = true,
            mealPlan = currentMealPlan
        )
        // The snackbar is emitted before the like use case runs.
        uiEffectDispatcher.emitEffect(DishLikedSnackbar)
        likeDishUseCase(
            params = LikeDishRequest(
                dishId = dish.id,
                likedTimeMillis = likedAt
            )
        )
    }

    override suspend fun unlikeDish(
        dish: MealPlanDish,
        tab: MealPlanTab,
        source: LikedDishSource,
        currentMealPlan: CurrentMealPlan?,
        focusState: FocusLoadState,
        searchInput: String?
    ) {
        analytics.trackDishLiked(
            isHomeScreen = focusState.isMealsSelected,
            dish = dish,
            day = searchInput,
            source = source,
            currentTab = tab,
            isLiked = false,
            mealPlan = currentMealPlan
        )
        // No snackbar is emitted on unlike, only the analytics event and the use case call.
        dislikeDishUseCase(
            params = DislikeDishRequest(
                dishId = dish.id
            )
        )
    }

    override suspend fun loadLikedDishes(currentMealPlan: CurrentMealPlan?) {
        // Without a current plan, or with no stored liked entries, nothing is restored.
        if (currentMealPlan == null) return
        val likedDishEntries = getLikedDishesUseCase()
        if (likedDishEntries.isEmpty()) return

        val likedDishEntriesIds = likedDishEntries.map { it.dishId }.toSet()
        // distinct collapses equal dishes that appear on several days, so each plan dish is
        // matched at most once below.
        val loadedMealPlanDishesIds = currentMealPlan.mealPlanWithDays.days.flatMap { it.dishes }.distinct()
        // Example: liked ids {1, 2, 3} and plan dishes with ids 1 and 4 give plansLikedDishes
        // holding dish 1 and ids {2, 3} to load.
        val plansLikedDishes = loadedMealPlanDishesIds.filter { it.id in likedDishEntriesIds }
        val plansLikedDishesIds = plansLikedDishes.map { it.id }
        // Liked dishes that are not part of the current plan have to be loaded separately
        val mealPlansIdsToLoad = likedDishEntriesIds - plansLikedDishesIds.toSet()

        // Each save call builds a new continuation from the stored entries and this handler and
        // invokes it with the given dishes.
        val saveMealPlanDishesLikedEntries: suspend (List<MealPlanDish>) -> Unit = { dishes ->
            SaveRestoredLikedEntriesContinuation(likedDishEntries, this)(dishes)
        }
        // When every liked dish is already in the plan, no fetch is made.
        if (mealPlansIdsToLoad.isEmpty()) {
            saveMealPlanDishesLikedEntries(plansLikedDishes)
        } else {
            // On success the fetched dishes come first, followed by the plan's liked dishes. On
            // failure the error is logged and only the plan's liked dishes are saved, so restoring
            // still goes ahead.
            getMealPlanDishesUseCase(
                params = GetMealPlanDishesRequest(ids = mealPlansIdsToLoad.toList())
            ).fold(
                onSuccess = { dishes -> saveMealPlanDishesLikedEntries((dishes.map { it.dish } + plansLikedDishes)) },
                onFailure = { error ->
                    Logger.logError(error)
                    saveMealPlanDishesLikedEntries(plansLikedDishes)
                }
            )
        }
    }
}
