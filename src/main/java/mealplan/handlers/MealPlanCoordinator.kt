/*
 * Declares the top-level meal-plan operations: loading dishes and stories, opening dish details,
 * purchasing, subscribing and initializing. stop and reset are the only members that do not
 * suspend, so they can be called from plain code. Every other member needs a coroutine.
 */
package mealplan.handlers

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState

import app.factories6.FeatureAccessState
import app.mealplan.CurrentMealPlan
import app.mealplan3.DietTypeInput
import app.mealplan3.MealPlanState
import app.stories.StoriesState2
import app.stories.StoriesState3

import profilesync.LoadState

import user.User2

interface MealPlanCoordinator {
    suspend fun loadDishes(result: StoriesState3)
    /**
     * Takes the same StoriesState3 as loadDishes, with an Int day index added in front.
     */
    suspend fun loadDishesForDay(dayIndex: Int, result: StoriesState3)
    suspend fun openDishDetails(result: CurrentMealPlan?, dishId: String, dishName: String?, mealReminderType: String?, indexDay: DishDetailsSource)
    suspend fun loadStories(result: Stories)
    suspend fun purchaseMealPlan(current: DietTypeInput, purchase: PurchaseState, user: User2, currentMealPlan: FocusLoadState, undoAvailable: MealPlanAccessLevel, analyticsDataHolder: StoriesState2, eventLogger: FeatureAccessState, accessLevelProvider: ConsentsState)
    suspend fun initialize(result: CurrentMealPlan?, userState: CalorieTrackerState)
    /**
     * dishes is a nullable, star-projected list, so the element type is not checked at the call
     * site.
     */
    suspend fun loadDishList(result: CurrentMealPlan?, dishes: List<*>?)
    suspend fun startSubscription(mealState: MealPlanState, trackedDietType: DietTypeInput, currentUser: User2, stateManager: FocusLoadState)
    fun stop()
    /**
     * Accepts only the Loaded case of LoadState, so the caller must narrow the state before
     * calling.
     */
    suspend fun handlePurchase(purchase: PurchaseState, purchasedItems: LoadState.Loaded)
    fun reset()
}
