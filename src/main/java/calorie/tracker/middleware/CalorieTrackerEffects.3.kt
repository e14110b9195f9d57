package calorie.tracker.middleware

import app.analytics.calories.CalorieTrackerAnalytics
import app.analytics.calories.mealTypeName
import app.analytics.calories.searchModeName
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase2
import app.calorie.goal.SaveDishPortionUseCase
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.DishSuggestions
import app.calorietracker.domain.amount
import app.calorietracker.domain.toPortionValue
import app.calories.LogTypeInfo
import app.domain.model.TimeProvider
import app.events2.AnalyticsEvent
import app.events2.SendRecentIntercomEvent
import app.navigation.navigateSafe
import app.redux.ActionDispatcher
import app.regex.NavigationActionWithId
import app.result.Result
import barcodescanner.BarcodeScannerScreenViewEvent
import calorie.tracker.coordinator.CalorieTrackerCoordinator
import calorie.tracker.intercom.MealTypeToIntercomValueMapper
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.LogDishSource
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.workoutme.R
import food.diary.events.DishSearchCancelConfirmTapEvent
import food.diary.events.EditMealWeightCloseConfirmTapEvent
import food.diary.events.LogMethodPopupViewEvent
import food.diary.events.SearchFoodOpenTapEvent
import food.diary.events.SendSuggestionCloseTapEvent
import food.diary.events.SendSuggestionFoodTapEvent

// Effect handlers for calorie tracker logging, search, suggestions and navigation.
internal class CalorieTrackerEffects(
    private val store: ActionDispatcher,
    private val clock: TimeProvider,
    private val foodDiaryRepository: LoadCalorieTrackerMacrosUseCase2,
    private val dishRepository: LoadCalorieTrackerHistoryUseCase,
    private val loadCalorieTrackerMacrosUseCase: LoadCalorieTrackerMacrosUseCase,
    private val analyticsHelper: CalorieTrackerCoordinator,
    private val analytics: CalorieTrackerAnalytics,
    private val favouritesRepository: GetCalorieTrackerMealUseCase,
    private val dishRecipesRepository: SaveDishPortionUseCase,
    private val loggingLabels: MealTypeToIntercomValueMapper,
) : CalorieTrackerRepository {

    /**
     * Listeners on the coordinator are cleared so they do not outlive these effects.
     */
    override fun dispose() {
        analyticsHelper.clearListeners()
    }

    override fun logPortion(
        portion: CalorieTrackerDishPortion,
        source: CalorieTrackerLoggingSource,
        loggingInfo: LogTypeInfo?,
        state: CalorieTrackerState,
    ) {
        // Only a loaded state with logging info is tracked; a missing meal type, manual search
        // state or search mode below also skips the event.
        if (state is CalorieTrackerState.Loaded && loggingInfo != null) {
            val searchState = state.searchState
            val mealType = searchState.mealType ?: return
            val manualSearchState = searchState.manualSearchState ?: return
            val searchMode = manualSearchState.searchMode ?: return
            // getValue throws if the portion's dishId is absent, so every logged portion must
            // refer to a dish already in state.dishes.
            val dish = state.dishes.getValue(portion.dishId)
            // A null servingId gives a null serving here, which is also what isEmptyServing
            // reports.
            val serving = state.servings[portion.servingId]
            analytics.trackDishLogged(
                source = source,
                name = dish.name,
                loggingType = loggingInfo.loggingType,
                amount = portion.toPortionValue(dish, serving),
                brand = dish.brand,
                mealTime = mealType,
                isEmptyServing = portion.servingId == null,
                searchMode = searchMode,
                null,
            )
        }
    }

    override fun trackDishSearchCancel(state: CalorieTrackerState) {
        val manualSearchState = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState ?: return
        analytics.analytics.track(
            DishSearchCancelConfirmTapEvent(
                screenName = searchModeName(manualSearchState.searchMode),
                action = "cancel",
            ),
            null,
        )
    }

    override fun trackFoodDiaryScreen(state: CalorieTrackerState, focusState: FocusLoadState) {
        val searchState = (state as? CalorieTrackerState.Loaded)?.searchState ?: return
        val mealType = searchState.mealType ?: return
        val isCalorieTrackerFocus = focusState.isCalorieTrackerSelected
        // The menu name depends on whether the calorie tracker is the selected focus.
        val menuName = if (isCalorieTrackerFocus) "food_diary_home_screen" else "food_diary"
        analytics.analytics.track(
            LogMethodPopupViewEvent(
                menu_name = menuName,
                meal_time = mealType.mealTypeName(),
            ),
            null,
        )
    }

    override fun trackBarcodeScreenView(isAvailable: Boolean) {
        val event = when (isAvailable) {
            true -> "barcode_search"
            false -> "barcode_search_unavailable"
        }
        analytics.analytics.track(
            BarcodeScannerScreenViewEvent(event),
            null,
        )
    }

    override fun trackSendSuggestionFood(foodString: String, dishName: String, state: CalorieTrackerState) {
        // The event is sent even when the state is not loaded, with a null search mode passed to
        // searchModeName.
        val manualSearchState = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState
        analytics.analytics.track(
            SendSuggestionFoodTapEvent(
                screenName = searchModeName(manualSearchState?.searchMode),
                foodString = foodString,
                dishName = dishName,
            ),
            null,
        )
    }

    override fun trackSendSuggestionClose(state: CalorieTrackerState, from: String, shouldTrack: Boolean) {
        // With shouldTrack false the close is not reported at all.
        if (!shouldTrack) return
        val manualSearchState = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState
        analytics.analytics.track(
            SendSuggestionCloseTapEvent(
                screenName = searchModeName(manualSearchState?.searchMode),
                from = from,
            ),
            null,
        )
    }

    override suspend fun openCalorieTrackerSearch(state: CalorieTrackerState) {
        val loaded = state as? CalorieTrackerState.Loaded ?: return
        // With no meal type chosen, search opens with breakfast suggestions.
        val mealType = loaded.searchState.mealType ?: CalorieTrackerMealType.BREAKFAST
        // Suggestions are requested only when none are stored for this meal type, so each type is
        // loaded once until the state drops it.
        if (loaded.searchState.suggestions[mealType] == null) {
            store.dispatch(CalorieTrackerAction.DishLoggingEvent.LoadSuggestions(mealType))
        }
        // These actions are dispatched before navigation, so loading starts before the search
        // screen appears.
        store.dispatch(CalorieTrackerAction.DishLoggingEvent.LoadRecent)
        store.dispatch(CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew)
        analyticsHelper.navigator.navController.navigateSafe(
            NavigationActionWithId(R.id.action_open_calorie_tracker_search),
        )
    }

    override suspend fun loadSuggestions(mealType: CalorieTrackerMealType) {
        val result = favouritesRepository(mealType)
        // Any non-success result is dropped without dispatching, leaving the meal type without
        // suggestions so the next search open requests them again.
        if (result !is Result.Success<DishSuggestions>) return
        val (dishes, servings) = result.data
        // Dishes with zero or negative calories are left out of the suggestions, while servings
        // are passed on unfiltered.
        store.dispatch(
            CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded(
                mealType = mealType,
                suggestions = dishes.filter { it.calories > 0.0 },
                servings = servings,
            ),
        )
    }

    override suspend fun handleLoggingOption(option: CalorieTrackerLoggingOption, state: CalorieTrackerState) {
        val searchState = (state as? CalorieTrackerState.Loaded)?.searchState ?: return
        // A missing meal type ignores every option, not only search.
        val mealType = searchState.mealType ?: return
        when (option) {
            CalorieTrackerLoggingOption.PHOTO -> store.dispatch(
                CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked(true),
            )
            CalorieTrackerLoggingOption.BARCODE_SCANNER -> store.dispatch(
                CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked(true),
            )
            CalorieTrackerLoggingOption.SEARCH -> {
                analytics.analytics.track(
                    SearchFoodOpenTapEvent(
                        mealTime = mealType.mealTypeName(),
                    ),
                    null,
                )
                store.dispatch(
                    CalorieTrackerAction.DishLoggingEvent.OpenSearch(
                        searchMode = ManualSearchState.SearchMode.STANDALONE,
                    ),
                )
            }
        }
    }

    override suspend fun logDishesFromList(state: CalorieTrackerState, source: LogDishSource) {
        if (state !is CalorieTrackerState.Loaded) return
        val searchState = state.searchState
        val mealType = searchState.mealType
        val manualSearchState = searchState.manualSearchState
        if (manualSearchState == null || mealType == null) return
        val portions = manualSearchState.portions
        // LogDishes is dispatched once for all portions before the per-portion loop, so the dishes
        // are logged even when the loop stops early.
        store.dispatch(
            CalorieTrackerAction.DishLogAction.LogDishes(
                portions = portions,
                mealType = mealType,
                logFoodSource = LogFoodSource.SEARCH,
            ),
        )
        portions.forEach { portion ->
            val loggingInfo = manualSearchState.logTypes[portion.dishId]
            // A bare return inside this inline forEach exits logDishesFromList itself, so the
            // first portion with no logTypes entry ends tracking and Intercom events for it and
            // every later portion.
            if (loggingInfo == null) return
            // Each portion's dishId must be present in state.dishes, or getValue throws.
            val dish = state.dishes.getValue(portion.dishId)
            val serving = state.servings[portion.servingId]
            val amount = portion.amount(dish, serving)
            val portionValue = portion.toPortionValue(dish, serving)
            analytics.trackDishLoggedFromSource(
                name = dish.name,
                brand = dish.brand,
                portion = portionValue,
                amount = amount,
                mealTime = mealType,
                loggingType = loggingInfo.loggingType,
                eventSource = source,
                false,
            )
            // toInt() truncates toward zero, so a portion value of 149.9 is sent as 149 calories.
            store.dispatch(
                SendRecentIntercomEvent(
                    AnalyticsEvent.TrackFood(
                        calories = portionValue.toInt(),
                        title = dish.name,
                        mealTime = loggingLabels.map(mealType),
                    ),
                ),
            )
        }
    }

    override suspend fun onEditMealWeightClose(isLeave: Boolean, state: CalorieTrackerState) {
        val searchState = (state as? CalorieTrackerState.Loaded)?.searchState ?: return
        val manualSearchState = searchState.manualSearchState ?: return
        val firstPortion = manualSearchState.portions.firstOrNull()
        val searchMode = manualSearchState.searchMode
        // The log type comes from the first portion only; it is null when there are no portions or
        // that dish has no logTypes entry.
        val logType = firstPortion?.let { manualSearchState.logTypes[it.dishId] }?.loggingType
        val logName = CalorieTrackerAnalytics.searchModeEventName(logType, searchMode)
        analytics.analytics.track(
            EditMealWeightCloseConfirmTapEvent(
                menu_name = "edit_meal_weight_search",
                log_name = logName,
                action = if (isLeave) "leave" else "continue",
                banner_type = "from_app",
            ),
            null,
        )
        // logSearchResults runs only when the user leaves, and only after the close event has been
        // tracked.
        if (isLeave) {
            logSearchResults(state)
        }
    }

}
