package calorie.tracker.middleware

import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.EditMeal.EditAmountFieldFocused
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.OpenDishPortionDetails
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult
import com.jalvivo.obvibex.reduxcore.calories.SearchStatus
import com.jalvivo.obvibex.reduxcore.fendadex.FocusState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.workoutme.R
import app.factories3.UiEffectDispatcher
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerServing
import food.portionAmount
import food.portionValue
import healthconnect.HealthConnectBannerTypeProvider
import healthmetrics.HistoryAction
import locale.LocaleProvider
import mappers.MealTypeToIntercomValueMapper
import navigation.CalorieTrackerCoordinator
import result.Result
import app.domain.model.TimeProvider
import tracking.CalorieTrackerAnalytics
import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import usecases.GetAiScannerImageRecordsUseCase
import app.calorie.goal.GetCuisineTypeUseCase
import usecases.GetDishesUseCase
import app.calorie.goal.GetRecentLoggedDishesUseCase
import usecases.IncrementAndGetDishLogAttemptUseCase
import usecases.LoadCalorieTrackerGoalUseCase
import usecases.LoadCalorieTrackerHistorySinceStartTimeUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieUnitUseCase
import usecases.LoadSuggestionsUseCase
import usecases.LogDishHistoryUseCase
import usecases.PatchDishesUseCase
import usecases.RemoveLoggedDishHistoryUseCase
import usecases.SaveDishesUseCase
import app.calorie.goal.SearchDishesByBarcodeUseCase
import usecases.SearchDishesByQueryUseCase
import app.calorie.goal.SyncCalorieTrackerHistoryRequest
import usecases.SyncHistoryFromRemoteUseCase
import usecases.SyncHistoryToRemoteUseCase
import usecases.UpdateAiImageLoggingTimeUseCase
import usecases.UpdateLoggedDishHistoryUseCase
import uuid.UuidProvider

/**
 * Handles calorie tracker side effects by dispatching store actions, sending analytics events and
 * navigating through the coordinator.
 */
class CalorieTrackerEffects(
    actionDispatcher: ActionDispatcher,
    timeProvider: TimeProvider,
    loadCalorieTrackerHistoryUseCase: LoadCalorieTrackerHistoryUseCase,
    loadCalorieTrackerHistorySinceStartTimeUseCase: LoadCalorieTrackerHistorySinceStartTimeUseCase,
    loadCalorieTrackerMacrosUseCase: LoadCalorieTrackerMacrosUseCase,
    loadCalorieUnitUseCase: LoadCalorieUnitUseCase,
    loadCalorieTrackerGoalUseCase: LoadCalorieTrackerGoalUseCase,
    coordinator: CalorieTrackerCoordinator,
    analytics: CalorieTrackerAnalytics,
    searchDishesByQueryUseCase: SearchDishesByQueryUseCase,
    searchDishesByBarcodeUseCase: SearchDishesByBarcodeUseCase,
    loadSuggestionsUseCase: LoadSuggestionsUseCase,
    getDishesUseCase: GetDishesUseCase,
    getBraleRoImageRecordsUseCase: GetAiScannerImageRecordsUseCase,
    uiEffectDispatcher: UiEffectDispatcher,
    uuidProvider: UuidProvider,
    saveDishesUseCase: SaveDishesUseCase,
    logDishHistoryUseCase: LogDishHistoryUseCase,
    removeLoggedDishHistoryUseCase: RemoveLoggedDishHistoryUseCase,
    updateLoggedDishHistoryUseCase: UpdateLoggedDishHistoryUseCase,
    syncHistoryToRemoteUseCase: SyncHistoryToRemoteUseCase,
    syncHistoryFromRemoteUseCase: SyncHistoryFromRemoteUseCase,
    getRecentLoggedDishesUseCase: GetRecentLoggedDishesUseCase,
    getCuisineTypeUseCase: GetCuisineTypeUseCase,
    updateAiImageLoggingTimeUseCase: UpdateAiImageLoggingTimeUseCase,
    incrementInteractionsUseCase: CalorieTrackerIncrementInteractionsUseCase,
    calorieTrackerShouldShowFeedbackUseCase: CalorieTrackerShouldShowFeedbackUseCase,
    incrementAndGetDishLogAttemptUseCase: IncrementAndGetDishLogAttemptUseCase,
    mealTypeToIntercomValueMapper: MealTypeToIntercomValueMapper,
    patchDishesUseCase: PatchDishesUseCase,
    healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
    localeProvider: LocaleProvider,
) : CalorieTrackerRepository {

    private val store: ActionDispatcher = actionDispatcher
    private val clock = timeProvider
    private val foodDiaryRepository = loadCalorieTrackerHistoryUseCase
    private val dishRepository = loadCalorieTrackerHistorySinceStartTimeUseCase
    private val loadCalorieTrackerMacrosUseCase = loadCalorieTrackerMacrosUseCase
    private val calorieUnitFetcher = loadCalorieUnitUseCase
    private val dishRepository2 = loadCalorieTrackerGoalUseCase
    private val analyticsHelper = coordinator
    private val analytics = analytics
    private val foodRepository = searchDishesByQueryUseCase
    private val barcodeFetcher = searchDishesByBarcodeUseCase
    private val favouritesRepository = loadSuggestionsUseCase
    private val dishRepository3 = getDishesUseCase
    private val cartRepository = getBraleRoImageRecordsUseCase
    private val errorHandler = uiEffectDispatcher
    private val idGenerator = uuidProvider
    private val loader = saveDishesUseCase
    private val dishRepository4 = logDishHistoryUseCase
    private val dishRepository5 = removeLoggedDishHistoryUseCase
    private val dishDetailsRepository = updateLoggedDishHistoryUseCase
    private val mealRepository = syncHistoryToRemoteUseCase
    private val searchRepository = syncHistoryFromRemoteUseCase
    private val getRecentLoggedDishesUseCase = getRecentLoggedDishesUseCase
    private val cuisineFetcher = getCuisineTypeUseCase
    private val favoritesRepository = updateAiImageLoggingTimeUseCase
    private val incrementInteractionsUseCase = incrementInteractionsUseCase
    private val calorieTrackerShouldShowFeedbackUseCase = calorieTrackerShouldShowFeedbackUseCase
    private val incrementAndGetDishLogAttemptUseCase = incrementAndGetDishLogAttemptUseCase
    private val loggingLabels = mealTypeToIntercomValueMapper
    private val foodScoreRepository = patchDishesUseCase
    private val healthConnectAccessMapper = healthConnectBannerTypeProvider
    private val localeProvider = localeProvider
    override fun navigateToFoodDiaryInfo(
        focusState: FocusState,
        fromSystem: Boolean
    ) {
        // Only a loaded focus state records the tap and navigates; any other state does nothing.
        when (focusState) {
            is FocusState.Loaded -> {
                // The trigger sent to analytics depends on whether the calorie tracker is the
                // selected focus.
                val isCalorieTrackerSelected = focusState.isCalorieTrackerSelected
                analytics.trackInfoButtonTap(
                    trigger = if (isCalorieTrackerSelected) "food_diary_home_screen" else "food_diary",
                    fromSystem = fromSystem,
                )
                analyticsHelper.navigate(directions = R.id.action_go_to_info)
            }
            else -> {}
        }
    }
    override fun logManualSearchResult(
        state: CalorieTrackerState,
        fromSystem: Boolean
    ) {
        // Outside the loaded state, and when no manual search exists, nothing is logged.
        if (state !is CalorieTrackerState.Loaded) {
            return
        }
        val manualSearchState = state.searchState.manualSearchState
            ?: return
        // Only a successful search started from typed text yields a query; other inputs give null.
        val searchQuery = ((manualSearchState.searchResult as? SearchResult.Success)
            ?.searchInput as? ScanValue.TextValue)?.value

        // The query text is reported only when the search has finished; otherwise an empty string
        // is sent. isEmpty reflects the search weights, not the cart.
        analytics.trackSearchBackAction(
            search = searchQuery.takeIf { manualSearchState.searchStatus == SearchStatus.DONE }.orEmpty(),
            searchMode = manualSearchState.searchMode,
            fromSystem = fromSystem,
            isEmpty = manualSearchState.weights.isEmpty(),
        )
    }
    override suspend fun syncCalorieHistory(state: CalorieTrackerState) {
        // SYNCING is dispatched before the request, and every outcome below replaces it with
        // SYNC_ERROR or SYNC_SUCCESS, so the status never stays at SYNCING once the call returns.
        store.dispatch(CalorieTrackerAction.RemoteEntriesSyncStatusChanged(syncStatus = CalorieTrackerSyncStatus.SYNCING))
        val to = clock.getLocalDate()
        // The sync window runs from seven days before today up to today; if today is the 10th, the
        // request covers the 3rd through the 10th.
        val from = to.minusDays(7L)
        when (searchRepository.invoke(param = SyncCalorieTrackerHistoryRequest(from = from, to = to))) {
            is Result.Failure -> {
                store.dispatch(
                    CalorieTrackerAction.RemoteEntriesSyncStatusChanged(
                        syncStatus = CalorieTrackerSyncStatus.SYNC_ERROR,
                    ),
                )
            }

            is Result.Success -> {
                store.dispatch(
                    CalorieTrackerAction.RemoteEntriesSyncStatusChanged(
                        syncStatus = CalorieTrackerSyncStatus.SYNC_SUCCESS,
                    ),
                )
                // Local history is refreshed only after a successful remote sync; on failure the
                // existing local entries are left as they are.
                store.dispatch(HistoryAction.SyncFromInternalSource)
            }
        }
        // These two steps run after either outcome, so a failed sync does not skip loading the
        // food score or submitting the selected dishes.
        loadFoodScore()
        submitSelectedDishes(state)
    }
    override fun handleEditMealWeightAction(
        action: EditAmountFieldFocused,
        state: CalorieTrackerState
    ) {
        if (state !is CalorieTrackerState.Loaded) {
            return
        }
        val searchState = state.searchState
        val manualSearchState = searchState.manualSearchState
            ?: return

        // When cart values exist they take precedence over the search weights, so a focused field
        // is looked up among the cart portions first.
        val weight = manualSearchState.cartValues ?: manualSearchState.weights
        // Portions are matched by comparing the dish id as a string with the action's unique dish
        // id; if nothing matches, no event is logged.
        val dishPortion = weight
            .find { it.dishId.toString() == action.uniqueDishId }
            ?: return
        // If the dish is not in the state's dishes, no event is logged.
        val dish = state.dishes[dishPortion.dishId]
            ?: return
        val analyticsEntry = manualSearchState.selectedDishes[dishPortion.dishId]

        // A field outside edit mode counts as adding the dish to the cart. Inside edit mode, only
        // a focus the user triggered is logged as an edit, and an automatic focus logs nothing.
        if (!action.inEditMode) {
            analytics.logDishAddedToCart(
                dishName = dish.name,
                searchType = analytics.searchModeKey(manualSearchState.searchMode),
            )
        } else if (!action.isAutoFocus) {
            // A dish with no selected-dish entry is reported as logged through search.
            val loggingType = analyticsEntry?.loggingType ?: CalorieTrackerLoggingType.SEARCH
            analytics.trackMealEdited(
                editType = EditMealType.EDIT_LOGGING,
                dishName = dish.name,
                loggingType = loggingType,
                searchType = manualSearchState.searchMode,
                calories = null,
                location = "edit_meal_weight_search",
            )
        }
    }
    override fun logSearchQuit(state: CalorieTrackerState) {
        // The cancel event is sent only for a loaded state that has a manual search.
        val manualSearchState = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState
            ?: return
        analytics.trackSearchCancelAction(
            searchMode = manualSearchState.searchMode,
        )
    }
    override fun openEditMealScreen(
        action: OpenDishPortionDetails,
        state: CalorieTrackerState
    ) {
        // The edit screen opens whenever the state is loaded, and the cart event is logged only
        // when both the dish and the search mode are known.
        if (state is CalorieTrackerState.Loaded) {
            val dish = state.dishes[action.portion.dishId]
            val searchMode = state.searchState.manualSearchState?.searchMode
            if (dish != null && searchMode != null) {
                analytics.logDishAddedToCart(
                    fromExpandedCart = action.fromExpandedCart,
                    dishName = dish.name,
                    searchType = analytics.searchModeKey(searchMode),
                )
            }

            analyticsHelper.navigate(
                directions = R.id.action_open_calorie_tracker_edit_meal,
            )
        }
    }
    override fun logDishFromSearch(
        weight: CalorieTrackerDishPortion,
        loggingSource: CalorieTrackerLoggingSource,
        positionInList: Int?,
        state: CalorieTrackerState
    ) {
        if (state is CalorieTrackerState.Loaded) {
            val searchState = state.searchState
            val manualSearchState = searchState.manualSearchState
                ?: return
            // Nothing is logged unless the dish was selected in the manual search and a meal type
            // is set.
            val analyticsEntry = manualSearchState.selectedDishes[weight.dishId]
                ?: return
            val mealType = searchState.mealType
                ?: return
            // The dish must be present in the state's dishes; getValue throws if the key is
            // missing.
            val dish = state.dishes.getValue(key = weight.dishId)
            // The serving may be null here; both portion helpers receive it as it is.
            val serving = state.servings[weight.servingId]
            val weightSeconds = weight.portionValue(dish = dish, serving = serving)
            val calories = weight.portionAmount(dish = dish, serving = serving)
            // Unlike the back-action log, this reads the query from any search result, not only a
            // successful one.
            val searchQuery = (manualSearchState.searchResult?.searchInput as? ScanValue.TextValue)?.value

            analytics.logWeightSearch(
                loggingSource = loggingSource,
                model = dish.name,
                viewSource = state.viewSource,
                searchType = analyticsEntry.loggingType,
                trigger = searchQuery.orEmpty(),
                weight = weightSeconds,
                calories = calories,
                foodOwner = dish.brand,
                mealType = mealType,
                isChecked = dish.isVerified,
                logMode = manualSearchState.searchMode,
                positionInList = positionInList,
            )
        }
    }

    companion object {
        // Size of the serving with the given id, or the dish's default size when there is no such serving.
        @JvmStatic
        fun servingSize(
            dish: CalorieTrackerDish,
            servings: List<CalorieTrackerServing>,
            servingId: Long?
        ): Double {
            // A null serving id and an id with no matching serving both fall back to the dish's
            // default size.
            if (servingId == null) {
                return dish.servingSize
            }
            val serving = servings.find { it.id == servingId }
            return serving?.size ?: dish.servingSize
        }
    }

}
