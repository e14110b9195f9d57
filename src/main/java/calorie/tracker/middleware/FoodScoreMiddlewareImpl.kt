/*
 * Handles the food score screen for the calorie tracker. It loads score details for the logged
 * entries, moves between the score, macro detail, info, meal plan and feedback screens, and sends
 * an analytics event for each interaction. Handlers read the CalorieTrackerState they are given.
 * Analytics fire only when that state is Loaded, the food score status is Loaded and, for most
 * handlers, metadata is present. Navigation placed before those checks runs either way. Load
 * results and the edit flow go back into the store as actions through actionDispatcher.
 */
package calorie.tracker.middleware

import app.analytics.calories.FoodScoreAnalytics
import app.analytics.calories.MealTypeNames
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorie.goal.GetFoodScoreDetailsUseCase
import app.calorietracker.domain.Weight
import app.calories.FoodScoreMiddleware
import app.factories3.UiEffectDispatcher
import app.policy2.NetworkErrorMapper
import app.navigation3.FeedbackNavigator
import app.redux.ActionDispatcher
import app.snackbar.FoodLoggedSnackbar
import usecase.Result
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import food.diary.events.ErrorScreenViewEvent
import food.diary.events.MealsOpenTapEvent
import food.diary.events.NutritionMacrosTapEvent
import food.diary.events.LeaveMacrosTapEvent
import food.diary.events.NutritionPelvaLorTapEvent
import food.diary.events.LeaveNutritionTapEvent
import food.diary.events.NutritionScoreInfoBackTapEvent
import food.diary.events.NutritionScoreInfoTapEvent
import food.diary.events.NutritionScoreScreenViewEvent
import food.diary.events.ReloadPageTapEvent
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import mapping.toCached

/**
 * Pause in milliseconds, passed to coroutine delay in scheduleFeedback, between the food-logged
 * snackbar and opening the feedback screen.
 */
private const val FEEDBACK_SHOW_DELAY = 500L

/**
 * Some navigation calls go directly to the coordinator (goBack, showCalorieTracker,
 * openDairyFeedback) and others to its nested coordinator property. errorTypeMapper turns load
 * failures into the two ErrorType values used for analytics names.
 */
internal class FoodScoreMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val coordinator: FeedbackNavigator,
    private val loadFoodScoreDetailsByLogIdsUseCase: GetFoodScoreDetailsUseCase,
    private val calorieTrackerShouldShowFeedbackUseCase: CalorieTrackerShouldShowFeedbackUseCase,
    private val analytics: FoodScoreAnalytics,
    private val errorTypeMapper: NetworkErrorMapper,
) : FoodScoreMiddleware {
    /**
     * A true ignoreCache marks a user-triggered reload. The reload tap is tracked before any state
     * check, so it is counted even when nothing is loaded afterwards. A null errorFrom is reported
     * as UNKNOWN.
     */
    override suspend fun loadFoodScoreDetails(ignoreCache: Boolean, errorFrom: ErrorType?, state: CalorieTrackerState) {
        if (ignoreCache) {
            val eventName = when (errorFrom ?: ErrorType.UNKNOWN) {
                ErrorType.UNKNOWN -> "nutrition_score_error"
                ErrorType.NETWORK -> "no_internet"
            }
            analytics.analytics.track(ReloadPageTapEvent(eventName))
        }
        // Returns without dispatching any action when the tracker is not Loaded or has no food
        // score metadata, so the food score status is left unchanged.
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState
        val metadata = foodScoreState.metadata ?: return
        // Null when the user has no custom calorie goal; the null is passed on in the request as
        // is.
        val dailyCalories = calorieState.customCaloriesGoal?.kcal?.toFloat()
        // Details are requested for exactly the entries listed in the metadata. A copy of the ids
        // is handed to the request as an ArrayList.
        val entryIds = metadata.entries.map { it.id }
        val result = loadFoodScoreDetailsByLogIdsUseCase(
            GetFoodScoreDetailsUseCase.Request(ArrayList(entryIds), dailyCalories),
        )
        // Success dispatches the details together with the metadata used for the request. Failure
        // is tracked first and then dispatched.
        when (result) {
            is Result.Success -> actionDispatcher(
                CalorieTrackerAction.FoodScoreAction.FoodScoreDetailsLoadingSucceed(result.value, metadata),
            )
            is Result.Failure -> {
                // The failure event name comes from the mapped error type, not from errorFrom.
                val errorType = errorTypeMapper.map(result.error)
                // Empty string unless the error is a CalorieTrackerException with a status code; a
                // status code of 503 becomes "503".
                val errorCode = (result.error as? CalorieTrackerException)?.statusCode?.toString().orEmpty()
                val eventName = when (errorType) {
                    ErrorType.UNKNOWN -> "nutrition_score_error"
                    ErrorType.NETWORK -> "no_internet"
                }
                analytics.analytics.track(
                    ErrorScreenViewEvent(
                        type = eventName,
                        errorCode = errorCode,
                    ),
                )
                // The unmapped error is dispatched, so the reducer gets the original exception.
                actionDispatcher(CalorieTrackerAction.FoodScoreAction.FoodScoreDetailsLoadingFailed(result.error))
            }
        }
    }

    /**
     * Opens the macro details before checking state, so the tap always navigates even when
     * analytics are skipped.
     */
    override suspend fun onMacrosBalanceItemClicked(macro: Macronutrient, state: CalorieTrackerState) {
        coordinator.coordinator.openMacrosBalanceDetails(macro)
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState.status as? FoodScoreState.Status.Loaded ?: return
        val details = foodScoreState.details
        val metadata = calorieState.foodScoreState.metadata ?: return
        val levels = details.macrosLevels
        // Reports the level of whichever macronutrient was tapped. The same selection recurs in
        // the close, done and meal plan handlers.
        val macrosLevel = when (macro) {
            Macronutrient.FAT -> FoodScoreAnalytics.macroLevelName(levels.fat.level)
            Macronutrient.PROTEIN -> FoodScoreAnalytics.macroLevelName(levels.protein.level)
            Macronutrient.CARBS -> FoodScoreAnalytics.macroLevelName(levels.carbs.level)
        }
        analytics.analytics.track(
            NutritionMacrosTapEvent(
                screenName = FoodScoreAnalytics.viewSourceScreenName(metadata.viewSource),
                mealTime = MealTypeNames.mealTypeName(metadata.mealType),
                mealNutritionScore = details.score.toString(),
                mealCalories = details.calories.roundToInt().toString(),
                macrosName = FoodScoreAnalytics.macronutrientName(macro),
                macrosValue = macrosLevel,
            ),
        )
    }

    /**
     * Differs from onMacroDetailsDone only in the button value sent.
     */
    override suspend fun onMacroDetailsClosed(macro: Macronutrient, state: CalorieTrackerState) {
        coordinator.goBack()
        // Unlike most handlers here, metadata is not required, because the leave event carries no
        // screen or meal fields.
        val status = (state as? CalorieTrackerState.Loaded)
            ?.foodScoreState?.status as? FoodScoreState.Status.Loaded ?: return
        val levels = status.details.macrosLevels
        val macrosLevel = when (macro) {
            Macronutrient.FAT -> FoodScoreAnalytics.macroLevelName(levels.fat.level)
            Macronutrient.PROTEIN -> FoodScoreAnalytics.macroLevelName(levels.protein.level)
            Macronutrient.CARBS -> FoodScoreAnalytics.macroLevelName(levels.carbs.level)
        }
        analytics.analytics.track(
            LeaveMacrosTapEvent(
                button = "close",
                macrosName = FoodScoreAnalytics.macronutrientName(macro),
                macrosValue = macrosLevel,
            ),
        )
    }

    /**
     * Sends the screen-view event only, without navigating. Nutrient values are rounded to whole
     * numbers, so 412.5 kcal is sent as "413".
     */
    override suspend fun onFoodScoreViewed(state: CalorieTrackerState) {
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState.status as? FoodScoreState.Status.Loaded ?: return
        val details = foodScoreState.details
        val metadata = calorieState.foodScoreState.metadata ?: return
        analytics.analytics.track(
            NutritionScoreScreenViewEvent(
                screenName = FoodScoreAnalytics.viewSourceScreenName(metadata.viewSource),
                mealTime = MealTypeNames.mealTypeName(metadata.mealType),
                mealNutritionScore = details.score.toString(),
                mealCalories = details.calories.roundToInt().toString(),
                mealType = FoodScoreAnalytics.viewSourceName(metadata.viewSource),
                proteinValue = details.protein.roundToInt().toString(),
                fatValue = details.fat.roundToInt().toString(),
                carbsValue = details.carbs.roundToInt().toString(),
                scoreResultType = if (metadata.edited) "edited" else "initial",
            ),
        )
    }

    override suspend fun openFoodScore() {
        coordinator.coordinator.openNutritionScore()
    }

    /**
     * The tap is tracked before navigating back.
     */
    override suspend fun onInfoBackClick() {
        analytics.analytics.track(NutritionScoreInfoBackTapEvent)
        coordinator.goBack()
    }

    override suspend fun onMacroDetailsDone(macro: Macronutrient, state: CalorieTrackerState) {
        coordinator.goBack()
        val status = (state as? CalorieTrackerState.Loaded)
            ?.foodScoreState?.status as? FoodScoreState.Status.Loaded ?: return
        val levels = status.details.macrosLevels
        val macrosLevel = when (macro) {
            Macronutrient.FAT -> FoodScoreAnalytics.macroLevelName(levels.fat.level)
            Macronutrient.PROTEIN -> FoodScoreAnalytics.macroLevelName(levels.protein.level)
            Macronutrient.CARBS -> FoodScoreAnalytics.macroLevelName(levels.carbs.level)
        }
        analytics.analytics.track(
            LeaveMacrosTapEvent(
                button = "done",
                macrosName = FoodScoreAnalytics.macronutrientName(macro),
                macrosValue = macrosLevel,
            ),
        )
    }

    /**
     * The info screen opens before the state checks; the analytics event needs loaded details and
     * metadata.
     */
    override suspend fun onFoodScoreInfoClicked(state: CalorieTrackerState) {
        coordinator.coordinator.openNutritionScoreInfo()
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState.status as? FoodScoreState.Status.Loaded ?: return
        val details = foodScoreState.details
        val metadata = calorieState.foodScoreState.metadata ?: return
        analytics.analytics.track(
            NutritionScoreInfoTapEvent(
                screenName = FoodScoreAnalytics.viewSourceScreenName(metadata.viewSource),
                mealTime = MealTypeNames.mealTypeName(metadata.mealType),
                mealNutritionScore = details.score.toString(),
                mealCalories = details.calories.roundToInt().toString(),
                scoreResultType = if (metadata.edited) "edited" else "initial",
                mealType = FoodScoreAnalytics.viewSourceName(metadata.viewSource),
            ),
        )
    }

    /**
     * Opens the meal plan before the state checks; the event reports the macro level that led to
     * the banner.
     */
    override suspend fun onMealPlansBannerClicked(macro: Macronutrient, state: CalorieTrackerState) {
        coordinator.coordinator.openMealPlan(false)
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState.status as? FoodScoreState.Status.Loaded ?: return
        val details = foodScoreState.details
        val metadata = calorieState.foodScoreState.metadata ?: return
        val levels = details.macrosLevels
        val macrosLevel = when (macro) {
            Macronutrient.FAT -> FoodScoreAnalytics.macroLevelName(levels.fat.level)
            Macronutrient.PROTEIN -> FoodScoreAnalytics.macroLevelName(levels.protein.level)
            Macronutrient.CARBS -> FoodScoreAnalytics.macroLevelName(levels.carbs.level)
        }
        analytics.analytics.track(
            MealsOpenTapEvent(
                macrosName = FoodScoreAnalytics.macronutrientName(macro),
                macrosValue = macrosLevel,
                mealTime = MealTypeNames.mealTypeName(metadata.mealType),
            ),
        )
    }

    /**
     * Does not navigate by itself. It rebuilds the logged dishes and dispatches OpenAiSummary, so
     * the store drives the edit screen. It does nothing unless state, status and metadata are all
     * present.
     */
    override suspend fun onEditFoodClick(state: CalorieTrackerState) {
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState.status as? FoodScoreState.Status.Loaded ?: return
        val metadata = calorieState.foodScoreState.metadata ?: return
        val dishes = foodScoreState.entries
            .map {
                // Each entry's dishId must exist in calorieState.dishes, because getValue throws
                // otherwise. A missing serving id only yields a null serving.
                val originalDish = calorieState.dishes.getValue(it.dishId)
                val serving = calorieState.servings[it.servingId]
                // Restores the eaten weight from the consumed calories
                val amount = if (originalDish.calories.kcal <= 0) {
                    // Calories cannot give back a weight for a zero-calorie dish, so the serving
                    // or default amount is used.
                    serving?.amount?.grams ?: originalDish.defaultAmount.grams
                } else if (serving != null) {
                    // Calories are treated as the value for defaultAmount, so the multiplier
                    // scales them to one serving. Example: 200 kcal per 100 g default, 150 g
                    // serving and 450 kcal consumed give a multiplier of 1.5, then 450 / 300 * 150
                    // = 225 g.
                    val multiplier = serving.amount.grams / originalDish.defaultAmount.grams
                    it.amountConsumed.kcal / (originalDish.calories.kcal * multiplier) * serving.amount.grams
                } else {
                    // Without a serving, the weight is consumed calories over dish calories, times
                    // the default weight. Example: 300 kcal eaten of a 200 kcal per 100 g dish
                    // gives 150 g.
                    it.amountConsumed.kcal / originalDish.calories.kcal * originalDish.defaultAmount.grams
                }
                // The restored weight is stored as scannedServing. The dish is then converted with
                // the log entry id and serving id, so the edit can be tied back to the existing
                // entry.
                originalDish
                    .copy(scannedServing = Weight(amount))
                    .toCached(historyId = it.id, selectedServing = it.servingId)
            }
        actionDispatcher(
            CalorieTrackerAction.DishAction.OpenAiSummary(
                dishes = dishes,
                source = AiSummarySource.FOOD_SCORE,
                mealImage = foodScoreState.imageUrl,
                mealType = foodScoreState.mealType,
                analysisType = BraleRoAnalysisType.UNKNOWN,
            ),
        )
        // Tracked after the OpenAiSummary action has been dispatched.
        analytics.analytics.track(
            NutritionPelvaLorTapEvent(
                screenName = FoodScoreAnalytics.viewSourceScreenName(metadata.viewSource),
                mealTime = MealTypeNames.mealTypeName(metadata.mealType),
                mealNutritionScore = foodScoreState.details.score.toString(),
                mealCalories = foodScoreState.details.calories.roundToInt().toString(),
                mealType = FoodScoreAnalytics.viewSourceName(metadata.viewSource),
                scoreResultType = if (metadata.edited) "edited" else "initial",
            ),
        )
    }

    /**
     * Returns to the tracker before checking state, so the screen closes even when no analytics
     * are sent. isDone only selects the reported button.
     */
    override suspend fun onDoneClicked(state: CalorieTrackerState, isDone: Boolean) {
        coordinator.showCalorieTracker()
        val calorieState = state as? CalorieTrackerState.Loaded ?: return
        val foodScoreState = calorieState.foodScoreState.status as? FoodScoreState.Status.Loaded ?: return
        val metadata = calorieState.foodScoreState.metadata ?: return
        // The snackbar and feedback are skipped only for an unedited score opened from the main
        // tracker screen. An edited score from the same screen, or any score opened from
        // elsewhere, shows them.
        val isNoActionOnMainScreen = metadata.viewSource ==
            FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN && !metadata.edited
        if (!isNoActionOnMainScreen) {
            uiEffectDispatcher.emitEffect(FoodLoggedSnackbar)
            // This call suspends for FEEDBACK_SHOW_DELAY when feedback is due. The leave event
            // below is therefore sent only after the delay and the feedback navigation.
            scheduleFeedback()
        }
        val details = foodScoreState.details
        analytics.analytics.track(
            LeaveNutritionTapEvent(
                screenName = FoodScoreAnalytics.viewSourceScreenName(metadata.viewSource),
                mealTime = MealTypeNames.mealTypeName(metadata.mealType),
                mealNutritionScore = details.score.toString(),
                mealCalories = details.calories.roundToInt().toString(),
                scoreResultType = if (metadata.edited) "edited" else "initial",
                mealType = FoodScoreAnalytics.viewSourceName(metadata.viewSource),
                button = if (isDone) "done" else "close",
            ),
        )
    }

    /**
     * Asks the use case whether feedback is due. If so, it waits FEEDBACK_SHOW_DELAY so the
     * snackbar appears first, then opens the feedback screen. Otherwise it returns at once.
     */
    private suspend fun scheduleFeedback() {
        if (calorieTrackerShouldShowFeedbackUseCase()) {
            delay(FEEDBACK_SHOW_DELAY)
            coordinator.openDairyFeedback()
        }
    }
}
