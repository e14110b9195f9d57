/*
 * Turns calorie tracker store actions into side effects: each CalorieTrackerRepository override
 * receives the current CalorieTrackerState, and sometimes the focus, consent, user or health
 * state, then sends analytics events, navigates through the FeedbackNavigator, or calls a use case
 * and dispatches the outcome back through the ActionDispatcher. Failures from removing, updating
 * or patching diary entries go to reportError, which turns them into a UI error effect. The class
 * holds only its collaborators and keeps no mutable state, so each handler works from the state
 * passed into its call. The overrides near the end mostly forward to the handlers above, and
 * several handlers share helpers such as loadFoodScore, hasWeightMismatch and the gram lookup
 * servingSize.
 */
package calorie.tracker.middleware

import usecase.Result
import healthconnect.banner.HealthConnectBannerTypeProvider
import app.calorie.goal.LoadCalorieTrackerAggregatedHistoryUseCase
import app.calorie.goal.UpdateFoodLogsUseCase
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.OpenDishPortionDetails
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2 as SearchResult
import com.jalvivo.obvibex.reduxcore.calories.SearchStatus
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.workoutme.R
import app.factories3.UiEffectDispatcher
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.toPortionValue as portionAmount
import app.calorietracker.domain.portionAmount as portionValue
import healthmetrics.HistoryAction
import app.calories.intercom.MealTypeToIntercomValueMapper
import app.domain.model.TimeProvider
import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorie.goal.GetCuisineTypeUseCase
import app.calorie.goal.GetRecentLoggedDishesUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieUnitUseCase
import app.calorie.goal.SearchDishesByBarcodeUseCase
import app.calorie.goal.SyncCalorieTrackerHistoryRequest
import app.text.TextSource
import barcodescanner.BarcodeScannerSuccessEvent
import app.analytics.calories.AnalyticsNames
import app.analytics.calories.CalorieTrackerAnalytics
import app.calorietracker.domain.CalorieTrackerDish as Dish
import app.calorietracker.domain.CalorieTrackerDishesAndServings as MealsContents
import app.calorietracker.domain.createPortion
import app.calorie.goal.GetMealTypeLogsUseCase
import app.calorie.goal.GetMealsByIdsUseCase
import app.calorie.goal.RecentDishResult as RecentlyLoggedMealContents
import app.calorie.goal.SaveDishPortionUseCase
import app.events2.ShowChat
import analytics.events.ChatScreenViewEvent
import app.chat.effects.StreamChatState
import app.chat.effects.getUnreadMessagesCount
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.BarcodeScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerEntranceType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLoggingEvent
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2 as SearchResultState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import consentchecks.hasBandIntercomData
import food.diary.events.ChatSelectTapEvent
import food.diary.events.DishListSearchEmptyScreenViewEvent
import food.diary.events.EditMealWeightClosePopupViewEvent
import food.diary.events.EditMealWeightCloseTapEvent
import food.diary.events.TrackerCaloriesGoalSuccessEvent
import food.diary.events.TrackerFatsGoalSuccessEvent
import app.navigation3.FeedbackNavigator
import navigation.openDeepLink
import healthmetrics.NutritionHistoryState
import usecase.Result.Failure as Failure2
import usecase.Result.Success
import app.analytics.calories.mealTypeName
import app.analytics.calories.searchModeName
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorietracker.domain.CalorieTrackerDishesAndServings as DishSuggestions
import app.calorietracker.domain.toPortionValue
import logging.LoggingDetails as LogTypeInfo
import app.events2.AnalyticsEvent
import app.events2.SendRecentIntercomEvent
import app.navigation.navigateSafe
import app.regex.NavigationActionWithId
import barcodescanner.BarcodeScannerScreenViewEvent
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.reduxcore.calories.LogDishSource
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import food.diary.events.DishSearchCancelConfirmTapEvent
import food.diary.events.EditMealWeightCloseConfirmTapEvent
import food.diary.events.LogMethodPopupViewEvent
import food.diary.events.SearchFoodOpenTapEvent
import food.diary.events.SendSuggestionCloseTapEvent
import food.diary.events.SendSuggestionFoodTapEvent
import usecases.GetAiScannerImageRecordsUseCase
import app.calorie.goal.GetCalorieTrackerLogUseCase
import app.calorie.goal.LoadCalorieGoalUseCase
import app.calorie.goal.SearchRecipesByCuisineUseCase
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.Calories
import calorietracker.LoggableDishes
import com.jalvivo.obvibex.reduxcore.calories.MealEntry
import healthmetrics.HealthMetricsState
import app.di4.toAccessSource
import app.factories6.FeatureAccessState
import app.locale.formatting.LocaleInfo
import app.sideeffect.OnActionSideEffectInvoker
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.reduxcore.calories.findDishWithServings
import fitness.permissions.FitnessPermissionsUiState
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import navigation.navigateSafely
import nutrition.calc.AmountParser
import profilesync.LoadState
import java.net.UnknownHostException
import app.calorie.goal.SearchDishesByBarcodeRequest
import app.calorie.goal.SearchDishesRequest
import app.mealplan3.DishDetailsAction
import app.ui.errors.ErrorEffect
import app.errors.GenericErrorEffect
import app.snackbar.FoodLoggedSnackbar
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState.FoodScoreMetadata.ViewSource
import app.analytics.calories.MealTypeNames
import app.analytics.calories.CalorieTrackerAnalytics as CalorieTrackerAnalytics2
import app.calorie.goal.LoadCalorieHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryRangeUseCase
import app.calorie.goal.SaveDishLogsUseCase
import app.calorie.goal.SaveImageRequestUseCase
import app.calorie.goal.UpdateFoodLogUseCase
import app.calorietracker.domain.PatchDishesRequest
import food.diary.events.EditAmountValueChangedEvent
import food.diary.events.EditMealWeightScreenViewEvent
import food.diary.events.EditServingTypeTapEvent
import food.diary.events.MealViewDishesAmountChangeEvent
import food.diary.events.NutritionScoreViewTapEvent
import food.diary.events.SuggestFoodTapEvent
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.FoodScoreAction
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2
import com.jalvivo.obvibex.reduxcore.calories.findDish
import com.jalvivo.obvibex.reduxcore.calories.getCaloriesValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every constructor parameter is copied into a private field, often under a different name, and
 * the methods use only the field names. For example, the from-remote sync use case is held as
 * searchRepository and the to-remote one as mealRepository. Three fields are read again through
 * the aliases further down. Check this mapping before changing any call.
 */
internal class CalorieTrackerEffects(
    actionDispatcher: ActionDispatcher,
    timeProvider: TimeProvider,
    loadCalorieTrackerHistoryUseCase: LoadCalorieTrackerAggregatedHistoryUseCase,
    loadCalorieTrackerHistorySinceStartTimeUseCase: LoadCalorieTrackerHistoryUseCase,
    loadCalorieTrackerMacrosUseCase: LoadCalorieTrackerMacrosUseCase,
    loadCalorieUnitUseCase: LoadCalorieUnitUseCase,
    loadCalorieTrackerGoalUseCase: LoadCalorieGoalUseCase,
    coordinator: FeedbackNavigator,
    analytics: CalorieTrackerAnalytics,
    searchDishesByQueryUseCase: SearchRecipesByCuisineUseCase,
    searchDishesByBarcodeUseCase: SearchDishesByBarcodeUseCase,
    loadSuggestionsUseCase: GetCalorieTrackerMealUseCase,
    getDishesUseCase: GetMealsByIdsUseCase,
    getBraleRoImageRecordsUseCase: GetAiScannerImageRecordsUseCase,
    uiEffectDispatcher: UiEffectDispatcher,
    uuidProvider: TextSource,
    saveDishesUseCase: GetCalorieTrackerLogUseCase,
    logDishHistoryUseCase: UpdateFoodLogsUseCase,
    removeLoggedDishHistoryUseCase: SaveDishPortionUseCase,
    updateLoggedDishHistoryUseCase: UpdateFoodLogUseCase,
    syncHistoryToRemoteUseCase: LoadCalorieHistoryUseCase,
    syncHistoryFromRemoteUseCase: LoadCalorieTrackerHistoryRangeUseCase,
    getRecentLoggedDishesUseCase: GetRecentLoggedDishesUseCase,
    getCuisineTypeUseCase: GetCuisineTypeUseCase,
    updateAiImageLoggingTimeUseCase: SaveImageRequestUseCase,
    incrementInteractionsUseCase: CalorieTrackerIncrementInteractionsUseCase,
    calorieTrackerShouldShowFeedbackUseCase: CalorieTrackerShouldShowFeedbackUseCase,
    incrementAndGetDishLogAttemptUseCase: GetMealTypeLogsUseCase,
    mealTypeToIntercomValueMapper: MealTypeToIntercomValueMapper,
    patchDishesUseCase: SaveDishLogsUseCase,
    healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
    localeProvider: LocaleInfo,
) : CalorieTrackerRepository {

    private val store: ActionDispatcher = actionDispatcher
    private val clock = timeProvider
    // Aggregated history loader. loadFoodScore reads it first and matches its historyEntries to
    // meal images.
    private val foodDiaryRepository = loadCalorieTrackerHistoryUseCase
    // History since a start time. syncMobileHealthData calls it with a point six days back.
    private val dishRepository = loadCalorieTrackerHistorySinceStartTimeUseCase
    private val loadCalorieTrackerMacrosUseCase = loadCalorieTrackerMacrosUseCase
    private val calorieUnitFetcher = loadCalorieUnitUseCase
    // Goal use case. loadFoodScore calls it through calorieGoalLoader and dispatches its result as
    // initialDishes.
    private val dishRepository2 = loadCalorieTrackerGoalUseCase
    // The FeedbackNavigator. Navigation, goBack, showCalorieTracker and clearListeners all go
    // through this field, while analytics events go through analytics.
    private val analyticsHelper = coordinator
    private val analytics = analytics
    // Text search use case, called with the query and the selected cuisine.
    private val foodRepository = searchDishesByQueryUseCase
    private val barcodeFetcher = searchDishesByBarcodeUseCase
    private val favouritesRepository = loadSuggestionsUseCase
    private val dishRepository3 = getDishesUseCase
    // Image records use case, read by findEarliestMealNamesByType.
    private val cartRepository = getBraleRoImageRecordsUseCase
    // Receives UI effects: the error effects and the food logged snackbar.
    private val errorHandler = uiEffectDispatcher
    // Gives each new diary entry its id through describe().
    private val idGenerator = uuidProvider
    // Saves dishes together with their servings. saveMeals and handleLogFood both use it.
    private val loader = saveDishesUseCase
    private val dishRepository4 = logDishHistoryUseCase
    private val dishRepository5 = removeLoggedDishHistoryUseCase
    private val dishDetailsRepository = updateLoggedDishHistoryUseCase
    // Pushes unsynced local entries to the remote history, from submitSelectedDishes.
    private val mealRepository = syncHistoryToRemoteUseCase
    // Pulls the remote history for a date range, from syncCalorieHistory.
    private val searchRepository = syncHistoryFromRemoteUseCase
    private val getRecentLoggedDishesUseCase = getRecentLoggedDishesUseCase
    private val cuisineFetcher = getCuisineTypeUseCase
    // Stores an AI scanner image with its logging time, from logFoodItems.
    private val favoritesRepository = updateAiImageLoggingTimeUseCase
    private val incrementInteractionsUseCase = incrementInteractionsUseCase
    private val calorieTrackerShouldShowFeedbackUseCase = calorieTrackerShouldShowFeedbackUseCase
    // Called with a meal type in logFoodEntryAdded. Its result carries the total count and the
    // count for that meal type.
    private val incrementAndGetDishLogAttemptUseCase = incrementAndGetDishLogAttemptUseCase
    // Maps a meal type to the value sent with the intercom food event in logDishesFromList.
    private val loggingLabels = mealTypeToIntercomValueMapper
    // Sends a PatchDishesRequest in handleLogFood.
    private val foodScoreRepository = patchDishesUseCase
    // Gives the Health Connect banner type, which trackDiaryAccess maps to an access source.
    private val healthConnectAccessMapper = healthConnectBannerTypeProvider
    // Supplies the locale that hasWeightMismatch parses entered amounts with.
    private val localeProvider = localeProvider
    // The pieces' names for the same collaborators.
    private val calorieGoalLoader = dishRepository2
    private val getMealsByIdsUseCase = dishRepository3
    private val saveDishPortionUseCase = dishRepository5
    // Reports the info button tap and then opens the info screen, but only for a loaded focus
    // state; any other focus state does nothing. The trigger name follows whether the calorie
    // tracker is the selected focus. loadFocus forwards here.
    override fun navigateToFoodDiaryInfo(
        focusState: FocusLoadState,
        fromSystem: Boolean
    ) {
        when (focusState) {
            is FocusLoadState.LoadedFocusState -> {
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
    // Reports leaving the manual search screen. Nothing happens outside the loaded state or when
    // no manual search is open.
    override fun logManualSearchResult(
        state: CalorieTrackerState,
        fromSystem: Boolean
    ) {
        if (state !is CalorieTrackerState.Loaded) {
            return
        }
        val manualSearchState = state.searchState.manualSearchState
            ?: return
        // The query is known only when the result is a Success whose input is text. A barcode
        // input or a missing result gives null, which orEmpty below turns into an empty string.
        val searchQuery = ((manualSearchState.searchResult as? SearchResult.Success)
            ?.searchInput as? ScanValue.TextValue)?.value

        // The query is reported only once the search status is DONE; while a search is still
        // running it goes out empty. isEmpty tells whether no weights were picked.
        analytics.trackSearchBackAction(
            search = searchQuery.takeIf { manualSearchState.searchStatus == SearchStatus.DONE }.orEmpty(),
            searchMode = manualSearchState.searchMode,
            fromSystem = fromSystem,
            isEmpty = manualSearchState.weights.isEmpty(),
        )
    }
    override suspend fun syncCalorieHistory(state: CalorieTrackerState) {
        // SYNCING is dispatched before the network call, so the state shows the sync in progress
        // while it runs. The outcome then replaces it with SYNC_SUCCESS or SYNC_ERROR.
        store.dispatch(CalorieTrackerAction.RemoteEntriesSyncStatusChanged(syncStatus = CalorieTrackerSyncStatus.SYNCING))
        val to = clock.getLocalDate()
        // The remote window runs from seven days before today up to today. With today on day 10 of
        // a month, startDate is day 3 and endDate is day 10.
        val from = to.minusDays(7L)
        // Only the result's type is inspected. A success's data is not read here; only the status
        // and a SyncFromInternalSource action are dispatched.
        when (searchRepository.invoke(params = SyncCalorieTrackerHistoryRequest(startDate = from, endDate = to))) {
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
                store.dispatch(HistoryAction.SyncFromInternalSource)
            }
        }
        // Runs after either outcome, so a failed remote sync still reloads the local history,
        // macros, unit, goal and cuisines.
        loadFoodScore()
        // Gets the state from before this call, so only entries that were unsynced when the sync
        // started are pushed to the remote history.
        submitSelectedDishes(state)
    }
    // Reports a focus on a portion's amount field. The portion is looked up first among
    // cartValues, falling back to weights when cartValues is null, by comparing its dishId as a
    // string with uniqueDishId. Without a matching portion, or without its dish in state.dishes,
    // nothing is sent. Outside edit mode the focus counts as adding the dish to the cart. In edit
    // mode only a focus that was not automatic is reported, as an edit.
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

        val weight = manualSearchState.cartValues ?: manualSearchState.weights
        val dishPortion = weight
            .find { it.dishId.toString() == action.uniqueDishId }
            ?: return
        val dish = state.dishes[dishPortion.dishId]
            ?: return
        val analyticsEntry = manualSearchState.selectedDishes[dishPortion.dishId]

        if (!action.inEditMode) {
            analytics.logDishAddedToCart(
                dishName = dish.name,
                searchType = analytics.searchModeKey(manualSearchState.searchMode),
            )
        } else if (!action.isAutoFocus) {
            // A dish without a selectedDishes entry is reported with the SEARCH logging type.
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
    /**
     * Sends the entries logged on this device and not yet synced to the remote history (the
     * syncHistoryToRemote use case); nothing outside the loaded state or with nothing unsynced.
     */
    private suspend fun submitSelectedDishes(state: CalorieTrackerState) {
        // The map's values go out as one list, in the map's iteration order. The use case's result
        // is not inspected here.
        val unsynced = (state as? CalorieTrackerState.Loaded)?.localUnsyncedEntries ?: return
        if (unsynced.isNotEmpty()) {
            mealRepository(unsynced.values.toList())
        }
    }

    // Reports a cancelled search with its mode. Outside the loaded state, or without a manual
    // search, nothing is sent. onCancelEditClicked calls it only for a confirmed cancel.
    override fun logSearchQuit(state: CalorieTrackerState) {
        val manualSearchState = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState
            ?: return
        analytics.trackSearchCancelAction(
            searchMode = manualSearchState.searchMode,
        )
    }
    // In the loaded state the edit meal screen always opens. The add-to-cart event is sent first,
    // but only when both the portion's dish and a search mode are known. Outside the loaded state
    // nothing happens.
    override fun openEditMealScreen(
        action: OpenDishPortionDetails,
        state: CalorieTrackerState
    ) {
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
    // Sends the dish-logged event for a portion picked in search. It needs an open manual search,
    // a selectedDishes entry for the dish and a meal type, and returns silently without any of
    // them. The dish must be a key of state.dishes, because getValue throws NoSuchElementException
    // otherwise. A serving id with no matching serving gives a null serving.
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
            val analyticsEntry = manualSearchState.selectedDishes[weight.dishId]
                ?: return
            val mealType = searchState.mealType
                ?: return
            val dish = state.dishes.getValue(key = weight.dishId)
            val serving = state.servings[weight.servingId]
            // The import aliases swap names. Here portionValue calls the domain's portionAmount.
            // On the next line portionAmount calls toPortionValue, whose result is used as
            // calories both here and in exportMealLog.
            val weightSeconds = weight.portionValue(dish = dish, serving = serving)
            val calories = weight.portionAmount(dish = dish, serving = serving)
            // Unlike logManualSearchResult, this reads the query from any result type and does not
            // wait for DONE. A barcode input still gives an empty trigger.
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
            if (servingId == null) {
                return dish.defaultAmount.grams
            }
            // Example: with servings holding id 5 at 30 g, servingId 5 gives 30.0. servingId 9,
            // which no serving has, falls back to the dish's default grams, just as a null id
            // does.
            val serving = servings.find { it.id == servingId }
            return serving?.amount?.grams ?: dish.defaultAmount.grams
        }
    }


    // Reports closing the edit meal weight screen. The parameter named action is the tracker
    // state, and only a loaded state with a manual search inside editMealState is used. The close
    // tap is always sent, together with whether the entered weights differ from the portions. The
    // popup view is added only when the close was not manual and the weights differ.
    override fun logMealWeightEdited(action: CalorieTrackerState, isManuallyClosed: Boolean, measurementSystem: MeasurementSystem) {
        val loaded = action as? CalorieTrackerState.Loaded ?: return
        val manualSearch = loaded.editMealState?.manualSearchState ?: return
        val screenMode = manualSearch.searchMode
        val dishes = manualSearch.dishes

        // With no excluded ids and useSearchPortions false, hasWeightMismatch skips its early
        // true. It then compares each entered text with its portion's grams, provided the
        // suggested portions match the dish count and no edited amounts exist; otherwise it
        // reports a mismatch.
        val hasWeightMismatch = hasWeightMismatch(
            action = loaded,
            originalPortions = dishes,
            searchOriginalPortions = manualSearch.suggestedPortions,
            customAmounts = manualSearch.editedAmounts,
            excludedIds = emptyList(),
            useSearchPortions = false,
            weightStates = manualSearch.enteredAmounts,
            measurementSystem = measurementSystem,
        )
        val showPopup = !isManuallyClosed && hasWeightMismatch
        val searchMode = CalorieTrackerAnalytics.searchModeKey(screenMode)
        val firstDishId = dishes.firstOrNull()?.dishId
        // The popup's mode name depends on the first dish's logging type. With no dishes, or no
        // loggingTypes entry for that dish, a null type is passed.
        val firstType = firstDishId?.let { manualSearch.loggingTypes[it]?.type }
        val popupScreenMode = CalorieTrackerAnalytics.searchModeEventName(firstType, screenMode)
        val mismatchValue = if (hasWeightMismatch) "yes" else "no"

        analytics.analytics.track(EditMealWeightCloseTapEvent(
            "edit_meal_weight_search",
            searchMode,
            mismatchValue,
        ), null)

        if (showPopup) {
            analytics.analytics.track(EditMealWeightClosePopupViewEvent(
                "edit_meal_weight_search",
                popupScreenMode,
                "from_app",
            ), null)
        }
    }

    // Sends TrackerCaloriesGoalSuccessEvent, with the screen chosen by whether the calorie tracker
    // is the selected focus. An unloaded focus state sends nothing. onFendaDexChanged forwards
    // here.
    override fun logFoodDiaryHomeShown(focusState: FocusLoadState, isFromHome: Boolean) {
        val loaded = focusState as? FocusLoadState.LoadedFocusState ?: return
        val isHomeScreen = loaded.isCalorieTrackerSelected
        val screenName = if (isHomeScreen) {
            "food_diary_home_screen"
        } else {
            "food_diary"
        }
        analytics.analytics.track(TrackerCaloriesGoalSuccessEvent(
            screenName,
            CalorieTrackerAnalytics.sourceName(isFromHome),
        ), null)
    }

    // Uses the same screen choice as logFoodDiaryHomeShown, but sends TrackerFatsGoalSuccessEvent.
    // onFendaDexClosed forwards here.
    override fun logFoodDiaryHomeClosed(focusState: FocusLoadState, isFromHome: Boolean) {
        val loaded = focusState as? FocusLoadState.LoadedFocusState ?: return
        val isHomeScreen = loaded.isCalorieTrackerSelected
        val screenName = if (isHomeScreen) {
            "food_diary_home_screen"
        } else {
            "food_diary"
        }
        analytics.analytics.track(TrackerFatsGoalSuccessEvent(
            screenName,
            CalorieTrackerAnalytics.sourceName(isFromHome),
        ), null)
    }

    // Reports a meal type being opened for logging. Both states must be loaded; otherwise the
    // method returns before calling the attempt use case. The use case result gives the total
    // count and the count for this meal type. The entrance is HOME when the calorie tracker is the
    // selected focus and FOOD_DIARY otherwise. The analysis type is always UNKNOWN.
    override suspend fun logFoodEntryAdded(mealType: CalorieTrackerMealType, action: CalorieTrackerState, focusState: FocusLoadState, isHomeEntrance: Boolean) {
        val loaded = action as? CalorieTrackerState.Loaded ?: return
        val focusLoaded = focusState as? FocusLoadState.LoadedFocusState ?: return
        val isFromHome = focusLoaded.isCalorieTrackerSelected
        val logAttempts = incrementAndGetDishLogAttemptUseCase(mealType)
        val entranceType = if (isFromHome) {
            CalorieTrackerEntranceType.HOME
        } else {
            CalorieTrackerEntranceType.FOOD_DIARY
        }
        analytics.trackAiMealFailure(
            mealType = mealType,
            entranceType = entranceType,
            analysisType = BraleRoAnalysisType.UNKNOWN,
            viewSource = loaded.viewSource,
            totalAmount = logAttempts.totalAmount,
            amountPerMealType = logAttempts.specificAmount,
            isHomeEntrance = isHomeEntrance,
        )
    }

    // The tap event is sent first in every case. Without band intercom consent on a new chat, the
    // consent deep link opens and the method stops, so neither the chat view event nor ShowChat
    // follows. With consent, or for an existing chat, the chat opens.
    override suspend fun onFoodDiaryTabOpened(consentsState: ConsentsState, isNewChat: Boolean, streamChatState: StreamChatState, isFromHome: Boolean) {
        analytics.analytics.track(ChatSelectTapEvent(CalorieTrackerAnalytics.sourceName(isFromHome)), null)

        if (!consentsState.hasBandIntercomData() && isNewChat) {
            with(analyticsHelper.deepLinkNavigator) {
                navigator.openDeepLink(
                    resources.getString(
                        R.string.deep_link_intercom_consent,
                        IntercomConsentSource.CHAT,
                        IntercomViewSource.CALORIE_TRACKER,
                    )
                )
            }
            return
        }

        val unread = streamChatState.getUnreadMessagesCount()
        // Counts above 99 collapse into one label: 99 unread gives "99", while 100 or more gives
        // "more_99".
        val label = if (unread > 99) "more_99" else "$unread"
        analytics.analytics.track(ChatScreenViewEvent("intercom", "food_diary_tab", label), null)
        store.dispatch(ShowChat)
    }

    // Reports the outcome of a barcode search, using the result already stored in editMealState's
    // manual search. It needs a Success result with a dish list, and a barcode input with a value.
    // An empty list is reported as DISH_NOT_FOUND, and any dishes as a scanner success.
    // onQueryResultSuccess calls it only for barcode inputs.
    override suspend fun onBarcodeScanned(action: CalorieTrackerState) {
        val loaded = action as? CalorieTrackerState.Loaded ?: return
        val dishState = loaded.editMealState?.manualSearchState?.result as? SearchResultState.Success ?: return
        val dishes = dishState.dishes ?: return
        val searchInput = dishState.searchInput as? ScanValue.BarcodeValue ?: return
        val barcode = searchInput.value ?: return
        if (dishes.isEmpty()) {
            analytics.trackBarcodeFailure(barcode, BarcodeScanningFailReason.DISH_NOT_FOUND)
        } else {
            analytics.analytics.track(BarcodeScannerSuccessEvent(barcode = barcode), null)
        }

        refreshSearchState(action)
    }

    /**
     * Nothing in the tree says what a scanned barcode's search state is refreshed with (its
     * result is already in the state), so this does nothing.
     */
    private fun refreshSearchState(state: CalorieTrackerState) {
    }

    // Only an empty result for a text query is reported; barcode inputs and non-empty lists send
    // nothing. Outside the loaded state the search mode is null, and searchModeName receives null.
    override fun logSearchResultSelected(searchInput: ScanValue, dishes: List<Dish>, action: CalorieTrackerState) {
        if (dishes.isEmpty() && searchInput is ScanValue.TextValue) {
            val loaded = action as? CalorieTrackerState.Loaded
            val searchMode = loaded?.editMealState?.manualSearchState?.searchMode
            val searchModeName = AnalyticsNames.searchModeName(searchMode)
            analytics.analytics.track(DishListSearchEmptyScreenViewEvent(
                searchModeName,
                searchInput.value,
            ), null)
        }
    }

    override suspend fun refreshFoodScore() {
        loadFoodScore()
    }

    // Loads the recently logged dishes and dispatches them as RecentLoaded; an Error result
    // dispatches nothing. This uses the results.Result type, not the usecase Result used
    // elsewhere. The success data is cast to RecentDishResult, so it must be of that type.
    override suspend fun syncDailyTotals() {
        when (val result = getRecentLoggedDishesUseCase()) {
            is results.Result.Success -> {
                val contents = result.data as RecentlyLoggedMealContents
                val dishServings = contents.dishes
                val servings = contents.servings
                val portions = contents.dishPortions
                store.dispatch(DishLoggingEvent.RecentLoaded(
                    mealPortions = portions,
                    dishes = dishServings,
                    servings = servings,
                ))
            }
            is results.Result.Error -> {
            }
        }
    }

    // Adds diary entries logged on this device to the nutrition history. It reads entries from six
    // days before now, drops those whose id is already a MOBILE_DEVICE record in the history, and
    // looks up their dishes. The store gets AddEntries only when new entries remain and the dish
    // lookup returned dishes. Example: with history records a and b and fetched entries a, b and
    // c, only c is added, so repeated calls add no duplicates.
    override suspend fun syncMobileHealthData(historyState: NutritionHistoryState) {
        val loaded = historyState as? NutritionHistoryState.Loaded ?: return

        // The start is an offset date-time, not a date, so the window begins at the current time
        // of day, six days back.
        val fromDay = clock.getOffsetDateTime().minusDays(6)

        val existingIds = loaded.history
            .filter {
                it.source == HealthDataPointSource.MOBILE_DEVICE
            }
            .map {
                it.recordId
            }
            .toSet()

        val newEntries = dishRepository(fromDay).filter {
            it.id !in existingIds
        }

        val dishIds = newEntries.map {
            it.dishId
        }

        val mealsResult = getMealsByIdsUseCase(dishIds)
        // A failed lookup, or a success with null data, leaves dishes null, and then nothing is
        // dispatched below.
        val dishes = if (mealsResult is Success) (mealsResult.data as MealsContents?)?.dishes else null

        if (newEntries.isNotEmpty() && !dishes.isNullOrEmpty()) {
            store.dispatch(HistoryAction.AddEntries(
                newCalorieTrackerHistory = newEntries,
                dishes = dishes,
            ))
        }
    }

    // Removes one of today's logged entries by its id; removeLoggedDish forwards here, and an
    // unknown id does nothing. The entry's dishId must be a key of loaded.dishes. The in-progress
    // flag is raised before the analytics and the use case call, and cleared before the result is
    // handled, so it ends false after both outcomes. Success dispatches RemoveLoggedDishSucceed
    // and shows the tracker screen; failure goes to reportError.
    override suspend fun addDishToMeal(id: String, action: CalorieTrackerState) {
        val loaded = action as? CalorieTrackerState.Loaded ?: return

        val entry = loaded.todayHistoryEntries.firstOrNull { entry ->
            entry.id == id
        } ?: return

        store.dispatch(DishLogAction.SetLoggingInProgress(true))

        val dish = loaded.dishes.getValue(entry.dishId)
        val serving = loaded.servings[entry.servingId]

        // The portion is rebuilt from the entry's consumed kcal. This lets the analytics report
        // both the selected amount and the portion's computed amount, plus whether it was logged
        // in grams, meaning with no serving.
        val portion = createPortion(
            amount = entry.amountConsumed.kcal,
            dish = dish,
            serving = serving,
        )

        analytics.trackDishAction(
            dishName = dish.name,
            dishId = dish.id,
            brand = dish.brand,
            viewSource = loaded.viewSource,
            selectedAmount = entry.amountConsumed,
            usedAmount = portion.portionValue(
                dish = dish,
                serving = serving,
            ),
            isGram = portion.servingId == null,
            mealType = entry.mealType,
            isTracked = false,
            actionSource = CalorieTrackerDishActionSource.DISH_DETAILS_SCREEN,
            userEntranceType = "undefined",
        )

        val result = saveDishPortionUseCase(entry)

        store.dispatch(DishLogAction.SetLoggingInProgress(false))

        when (result) {
            is Success -> {
                store.dispatch(DishLogAction.RemoveLoggedDishSucceed(entry))
                analyticsHelper.showCalorieTracker()
            }
            is Failure2 -> reportError(result.error)
        }
    }

    // Clears the navigator's listeners. onScreenClosed forwards here.
    override fun dispose() {
        analyticsHelper.clearListeners()
    }

    // Reports a portion for removeDishFromLoggingList and deleteDish. Nothing is sent outside the
    // loaded state, without logging info, or when the meal type, the manual search or its mode is
    // missing. The dish must be in state.dishes. isEmptyServing is true for gram portions, which
    // have no serving id.
    override fun logPortion(
        portion: CalorieTrackerDishPortion,
        source: CalorieTrackerLoggingSource,
        loggingInfo: LogTypeInfo?,
        state: CalorieTrackerState,
    ) {
        if (state is CalorieTrackerState.Loaded && loggingInfo != null) {
            val searchState = state.searchState
            val mealType = searchState.mealType ?: return
            val manualSearchState = searchState.manualSearchState ?: return
            val searchMode = manualSearchState.searchMode ?: return
            val dish = state.dishes.getValue(portion.dishId)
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
                result = "cancel",
            ),
            null,
        )
    }

    // Reports the log method popup, and needs a loaded state with a meal type. applyFocus and
    // onFendaDexClicked forward here.
    override fun trackFoodDiaryScreen(state: CalorieTrackerState, focusState: FocusLoadState) {
        val searchState = (state as? CalorieTrackerState.Loaded)?.searchState ?: return
        val mealType = searchState.mealType ?: return
        val isCalorieTrackerFocus = focusState.isCalorieTrackerSelected
        val menuName = if (isCalorieTrackerFocus) "food_diary_home_screen" else "food_diary"
        analytics.analytics.track(
            LogMethodPopupViewEvent(
                screenName = menuName,
                mealTime = mealType.mealTypeName(),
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

    // Nothing is sent when shouldTrack is false. updateMealName passes false once a suggestion was
    // sent.
    override fun trackSendSuggestionClose(state: CalorieTrackerState, from: String, shouldTrack: Boolean) {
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

    // Prepares and then opens the search screen. Without a chosen meal type, BREAKFAST is used.
    // Suggestions are requested only when none are stored for that meal type, while recent dishes
    // and the AI scanner flag are requested on every call. The actions are dispatched before the
    // navigation.
    override suspend fun openCalorieTrackerSearch(state: CalorieTrackerState) {
        val loaded = state as? CalorieTrackerState.Loaded ?: return
        val mealType = loaded.searchState.mealType ?: CalorieTrackerMealType.BREAKFAST
        if (loaded.searchState.suggestions[mealType] == null) {
            store.dispatch(CalorieTrackerAction.DishLoggingEvent.LoadSuggestions(mealType))
        }
        store.dispatch(CalorieTrackerAction.DishLoggingEvent.LoadRecent)
        store.dispatch(CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew)
        analyticsHelper.navigator.navController.navigateSafe(
            NavigationActionWithId(R.id.action_open_calorie_tracker_search),
        )
    }

    // Dispatches the suggestions for one meal type; any non-success result dispatches nothing.
    // Dishes with zero or negative kcal are dropped, so 0.0 is removed and 0.1 is kept. The
    // servings list is passed through unfiltered.
    override suspend fun loadSuggestions(mealType: CalorieTrackerMealType) {
        val result = favouritesRepository(mealType)
        if (result !is Result.Success<DishSuggestions>) return
        val (dishes, servings) = result.data
        store.dispatch(
            CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded(
                mealType = mealType,
                suggestions = dishes.filter { it.calories.kcal > 0.0 },
                servings = servings,
            ),
        )
    }

    // Without a loaded state and a meal type, every option does nothing, the scanner options
    // included. The two scan options dispatch the clicked action for the AI scanner or the barcode
    // scanner. Searching sends the open tap event and then opens search in STANDALONE mode.
    override suspend fun handleLoggingOption(option: CalorieTrackerLoggingOption, state: CalorieTrackerState) {
        val searchState = (state as? CalorieTrackerState.Loaded)?.searchState ?: return
        val mealType = searchState.mealType ?: return
        when (option) {
            CalorieTrackerLoggingOption.SCAN_WITH_AI -> store.dispatch(
                CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked(true),
            )
            CalorieTrackerLoggingOption.SCAN_BARCODE -> store.dispatch(
                CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked(true),
            )
            CalorieTrackerLoggingOption.SEARCH_FOOD -> {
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

    // Logs every portion of the manual search to the meal with one LogDishes action, then reports
    // each portion. Both a manual search and a meal type are required.
    override suspend fun logDishesFromList(state: CalorieTrackerState, source: LogDishSource) {
        if (state !is CalorieTrackerState.Loaded) return
        val searchState = state.searchState
        val mealType = searchState.mealType
        val manualSearchState = searchState.manualSearchState
        if (manualSearchState == null || mealType == null) return
        val portions = manualSearchState.portions
        store.dispatch(
            CalorieTrackerAction.DishLogAction.LogDishes(
                dishPortions = portions,
                mealType = mealType,
                fromSource = LogFoodSource.SEARCH,
            ),
        )
        portions.forEach { portion ->
            val loggingInfo = manualSearchState.logTypes[portion.dishId]
            // forEach is inline, so this return leaves logDishesFromList itself. The first portion
            // without a logTypes entry ends the reporting for that portion and every portion after
            // it, while LogDishes has already been dispatched for all of them.
            if (loggingInfo == null) return
            val dish = state.dishes.getValue(portion.dishId)
            val serving = state.servings[portion.servingId]
            val amount = portion.portionValue(dish, serving)
            // amount comes from the domain portionAmount, imported as portionValue. portionValue
            // comes from toPortionValue, the calories.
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
            // toInt truncates the calories toward zero, so 123.9 kcal is sent as 123.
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

    // Reports the answer to the leave-edit popup: "leave" or "continue", with a mode name from the
    // first portion's logging type. Leaving also sends the food cart screen view through
    // logSearchResults. onExitConfirmed passes true and onExitCancelled passes false.
    override suspend fun onEditMealWeightClose(isLeave: Boolean, state: CalorieTrackerState) {
        val searchState = (state as? CalorieTrackerState.Loaded)?.searchState ?: return
        val manualSearchState = searchState.manualSearchState ?: return
        val firstPortion = manualSearchState.portions.firstOrNull()
        val searchMode = manualSearchState.searchMode
        val logType = firstPortion?.let { manualSearchState.logTypes[it.dishId] }?.loggingType
        val logName = CalorieTrackerAnalytics.searchModeEventName(logType, searchMode)
        analytics.analytics.track(
            EditMealWeightCloseConfirmTapEvent(
                screenName = "edit_meal_weight_search",
                logType = logName,
                result = if (isLeave) "leave" else "continue",
                dishType = "from_app",
            ),
            null,
        )
        if (isLeave) {
            logSearchResults(state)
        }
    }


    // Runs when the diary screen is shown. The user, focus and tracker states must all be loaded,
    // otherwise nothing happens. It then tries the stories and reloads local data through
    // loadFoodScore. It requests a remote sync only while the status is NOT_SYNCED. Finally it
    // sends one screen-view event, either home or food diary, depending on the selected focus.
    override suspend fun trackDiaryAccess(
        action: CalorieTrackerState,
        featureState: FocusLoadState,
        userState: LoadState,
        permissionsUiState: FitnessPermissionsUiState,
        accessState: FeatureAccessState,
        isHealthConnectPermissionsRequested: Boolean,
    ) {
        if (userState !is LoadState.Loaded) return

        if (featureState !is FocusLoadState.LoadedFocusState) return

        if (action !is CalorieTrackerState.Loaded) return

        store.dispatch(CalorieTrackerAction.StoriesAction.StoriesTryLaunched)

        loadFoodScore()

        if (action.remoteEntriesSyncStatus == CalorieTrackerSyncStatus.NOT_SYNCED) {
            // The sync is requested through the store as a SyncRemoteHistory action, not by
            // calling syncCalorieHistory directly.
            store.dispatch(CalorieTrackerAction.SyncRemoteHistory)
        }

        val accessType = healthConnectAccessMapper.getBannerType(
            callSource = HealthConnectCallSource.CALORIE_TRACKER,
            healthConnectState = permissionsUiState,
            featureAccessState = accessState
        ).toAccessSource()

        val focusEnabled  = featureState.isCalorieTrackerSelected

        if(focusEnabled) {
            // Days since registration count the day of registration as day 1. The clock is in
            // milliseconds and createdAt is in seconds; the difference is cut to whole days and 1
            // is added. Example: registering 36 hours ago gives 1 whole day, reported as 2, and
            // registering an hour ago is reported as 1.
            val daysSinceRegistration = clock.getCurrentTimeMillis()
                .toDuration(DurationUnit.MILLISECONDS)
                .minus(
                    userState
                        .user
                        .createdAt
                        .toDuration(DurationUnit.SECONDS)
                )
                .inWholeDays + 1
            analytics.trackHomeScreenView(
                accessSource = accessType,
                healthConnectPermissionsRequested = isHealthConnectPermissionsRequested,
                daysSinceRegistration = daysSinceRegistration
            )
        } else {
            analytics.trackFoodDiaryScreenView(
                accessSource = accessType,
                healthConnectPermissionsRequested = isHealthConnectPermissionsRequested,
                source = action.viewSource
            )
        }

    }

    // Saves dishes and servings through the save use case. The callback runs only through the
    // result's onSuccess; a failure is neither reported nor signalled here.
    override suspend fun saveMeals(
        dishes: List<CalorieTrackerDish>,
        servings: List<CalorieTrackerServing>,
        onSuccess: OnActionSideEffectInvoker,
    ) {
        loader(
            CalorieTrackerDishesAndServings(dishes, servings),
        ).onSuccess { onSuccess.invoke() }
    }

    // Reports the start of a cart edit from editMealState. The search mode comes from manualSearch
    // and may be null. onEditOpened forwards here.
    override fun trackCartEdit(action: CalorieTrackerState) {
        if (action !is CalorieTrackerState.Loaded) return
        val editState = action.editMealState ?: return
        val manualMode = action.searchState.manualSearch?.mode
        analytics.trackEditCartStarted(
            loggingType = editState.loggingOption.loggingType,
            searchMode = manualMode,
            editMealType = editState.editMealType,
        )
    }

    override fun trackFoodDiaryHomeShown(featureState: FocusLoadState, isHealthConnectPermissionsRequested: Boolean) {
        if (featureState !is FocusLoadState.LoadedFocusState) return
        val isCalorieTracker = featureState.isCalorieTrackerSelected
        analytics.trackFoodDiaryHomeShown(
            source = if (isCalorieTracker) "food_diary_home_screen" else "food_diary",
            healthConnectPermissionsRequested = isHealthConnectPermissionsRequested
        )
    }

    override fun trackFoodDiaryShown(featureState: FocusLoadState, isHealthConnectPermissionsRequested: Boolean) {
        if (featureState !is FocusLoadState.LoadedFocusState) return
        val isCalorieTracker = featureState.isCalorieTrackerSelected
        analytics.trackFoodDiaryShown(
            source = if (isCalorieTracker) "food_diary_home_screen" else "food_diary",
            healthConnectPermissionsRequested = isHealthConnectPermissionsRequested
        )
    }

    // Tells whether the amounts on the edit weight screen differ from the portions they started
    // from. Any id in portionsToCheck, any edited amount, or a portion count that differs from
    // originalPortions counts as a mismatch at once. Only when none of these applies is each
    // entered text parsed and compared in grams. Text that cannot be parsed is skipped and never
    // counts as a mismatch.
    fun hasWeightMismatch(
        action: CalorieTrackerState.Loaded,
        originalPortions: List<CalorieTrackerDishPortion>,
        searchOriginalPortions: List<CalorieTrackerDishPortion>?,
        customAmounts: Map<String, Double>,
        excludedIds: List<String>,
        useSearchPortions: Boolean,
        weightStates: Map<String, String>,
        measurementSystem: MeasurementSystem,
    ): Boolean {
        // With useSearchPortions set and search portions present, every search portion's id goes
        // into the set, so any search portion makes the result true. Otherwise the set holds the
        // excluded ids.
        val portionsToCheck = if (useSearchPortions && searchOriginalPortions != null) {
            searchOriginalPortions.map { it.dishId.toString() }.toSet()
        } else {
            excludedIds.toSet()
        }

        if (portionsToCheck.isEmpty()) {
            val portions = searchOriginalPortions ?: originalPortions
            // The portions used for lookup, which are the search portions when present, must match
            // originalPortions in count, and no dish may have an edited amount. Otherwise the
            // method falls through to true.
            if (portions.size == originalPortions.size && customAmounts.isEmpty()) {
                val locale = localeProvider.locale
                for ((dishId, inputText) in weightStates) {
                    if (dishId in customAmounts) continue
                    val originalPortionForDish = portions.find { it.dishId.toString() == dishId }
                    if (originalPortionForDish == null || originalPortions.isEmpty()) continue
                    if (originalPortions.none { it.dishId.toString() == dishId }) continue
                    val dishEntry = findDishWithServings(action, originalPortionForDish.dishId)
                    val servingOrigAmount = findEntryValue(dishEntry.first, dishEntry.second, originalPortionForDish.servingId)
                    // Grams of the stored portion are its amount times the serving's grams.
                    // Example: 1.5 servings of 40 g give 60 g. Text that parses to 60.005 g is
                    // within 0.01 and matches, while 60.5 g is a mismatch.
                    val origWeightGrams = originalPortionForDish.amount * servingOrigAmount
                    // The entered text differs from the stored portion when the parsed weight is off by more than 0.01
                    val inputWeight = AmountParser.parseAmount(inputText, locale, measurementSystem, DishType.SOLID)
                    if (inputWeight?.grams != null && abs(inputWeight.grams - origWeightGrams) > 0.01) return true
                }
                return false
            }
        }
        return true
    }

    // Sends the database tap event, then opens the cuisine type screen. clearSelection forwards
    // here.
    override fun navigateToCuisineType() {
        analytics.trackDatabaseTap()
        analyticsHelper.router.navController.navigateSafely(
            NavigationActionWithId(R.id.action_go_to_cuisine_type)
        )
    }

    // Maps each meal type to the image URL of the earliest non-barcode image record logged for
    // that meal type's entries. A record matches an entry when its loggingTime equals the entry's
    // timeAdded. Meal types without a matching record are left out of the map.
    suspend fun findEarliestMealNamesByType(
        dishEntries: List<CalorieTrackerEntry.Dish>,
    ): Map<CalorieTrackerMealType, String?> {
        // A failure to read the records yields no images at all instead of failing loadFoodScore.
        // CancellationException is caught first and rethrown, so coroutine cancellation still
        // propagates.
        val cartItems = try {
            cartRepository()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
        return CalorieTrackerMealType.entries.mapNotNull { mealType ->
            val loggingTimes = dishEntries
                .filter { it.mealType == mealType }
                .map { it.timeAdded }
            // Among the matches, the record with the smallest timestamp wins. On a tie,
            // minByOrNull keeps the first record it meets.
            val earliest = cartItems
                .filter { it.loggingTime in loggingTimes }
                .filter { !it.isBarcode }
                .minByOrNull { it.timeStamp.toInstant() }
            earliest?.let { mealType to it.imageUrl }
        }.toMap()
    }

    // Reports deleting a dish from the weight search, but only for quick edits, in a loaded state
    // with a manual search. The item must be found among searchResults, or among allItems when
    // searchResults is null, and its dish must be in state.dishes. lastDish tells whether anything
    // remains once the removed item and the already excluded ones are left out. With A, B and C
    // where B is excluded, removing A leaves C, giving "no"; with both B and C excluded it gives
    // "yes".
    override fun trackEditWeightSearch(
        action: CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove,
        state: CalorieTrackerState,
    ) {
        if (!action.fromQuickEdit) return
        val logItemId = action.uniqueDishId
        if (state !is CalorieTrackerState.Loaded) return
        val search = state.searchState.manualSearch ?: return
        val selectedItems = (search.searchResults ?: search.allItems)
        val removedItem = selectedItems.find { it.dishId.toString() == logItemId } ?: return
        val dish = state.dishes[removedItem.dishId] ?: return
        val excluded = search.excludedIds.toSet()
        val afterRemove = selectedItems.filter {
            it.dishId.toString() !in excluded && it.dishId.toString() != logItemId
        }
        val wasLast = afterRemove.isEmpty()
        analytics.trackWeightSearchItemDeleted(
            screenName = "edit_meal_weight_search",
            logType = analytics.searchModeKey(search.mode),
            dishName = dish.name,
            dishType = "from_app",
            lastDish = if (wasLast) "yes" else "no",
        )
    }

    /** The serving's size in grams (servingSize under the name the amount checks call it by). */
    private fun findEntryValue(dish: CalorieTrackerDish, servings: List<CalorieTrackerServing>, servingId: Long?): Double =
        servingSize(dish, servings, servingId)

    // An UnknownHostException, thrown when a host name cannot be resolved, gets ErrorEffect; every
    // other throwable gets GenericErrorEffect. handleSearchAction makes the same choice inline.
    suspend fun reportError(err: Throwable) {
        errorHandler.emitEffect(
            if (err is UnknownHostException) {
                ErrorEffect
            } else {
                GenericErrorEffect
            }
        )
    }


    // Searches by barcode, or by text within the selected cuisine. An empty input, or an unloaded
    // state, returns before any request or dispatch. Success dispatches the dishes with positive
    // kcal together with all returned servings. Failure dispatches QueryResultError and an error
    // effect; for barcodes it also sends two failure analytics events, whose reason depends on
    // whether the host could be resolved.
    override suspend fun handleSearchAction(
        searchInput: ScanValue,
        state: CalorieTrackerState,
    ) {
        if (state !is CalorieTrackerState.Loaded) return
        val result = when (searchInput) {
            is ScanValue.BarcodeValue -> {
                if (searchInput.value.isEmpty()) return
                barcodeFetcher(
                    SearchDishesByBarcodeRequest(searchInput.value, Int.MAX_VALUE)
                )
            }
            is ScanValue.TextValue -> {
                if (searchInput.value.isEmpty()) return
                foodRepository(
                    SearchDishesRequest(searchInput.value, state.selectedCuisine)
                )
            }
        }
        when (result) {
            is Result.Success -> {
                val response = result.data
                val suitableDishes = response.dishes.filter { it.calories.kcal > 0.0 }
                store.dispatch(
                    CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess(
                        searchInput = searchInput,
                        dishes = suitableDishes,
                        servings = response.servings,
                    )
                )
                // Search analytics are sent only for text queries with a manual search open. A
                // barcode success stops here, after the dispatch.
                if (searchInput !is ScanValue.TextValue) return
                val manualSearchState = state.searchState.manualSearchState ?: return
                // The counts use the filtered list. For results [0 kcal, unverified, verified],
                // the zero-calorie dish is dropped, so totalDishes is 2 and the first verified
                // dish is at position 2.
                val totalDishes = suitableDishes.size
                // 1-based position of the first verified dish, or null when none is verified
                val firstVerifiedDishIndex =
                    suitableDishes.indexOfFirst { it.isVerified }.takeIf { it >= 0 }?.plus(1)
                analytics.track(
                    name = searchInput.value,
                    totalDishes = totalDishes,
                    firstVerifiedDish = firstVerifiedDishIndex,
                    searchMode = manualSearchState.searchMode,
                )
            }
            is Result.Failure -> {
                when (searchInput) {
                    is ScanValue.TextValue -> {
                        store.dispatch(
                            CalorieTrackerAction.DishLoggingEvent.QueryResultError(searchInput)
                        )
                        if (result.error is UnknownHostException) {
                            errorHandler.emitEffect(ErrorEffect)
                        } else {
                            errorHandler.emitEffect(GenericErrorEffect)
                        }
                    }
                    is ScanValue.BarcodeValue -> {
                        store.dispatch(
                            CalorieTrackerAction.DishLoggingEvent.QueryResultError(searchInput)
                        )
                        if (result.error is UnknownHostException) {
                            errorHandler.emitEffect(ErrorEffect)
                            analytics.trackBarcodeSearchFailure(
                                reason = BarcodeScanningFailReason.NO_INTERNET_CONNECTION
                            )
                            analytics.trackBarcodeFailure(
                                barcode = searchInput.value,
                                reason = BarcodeScanningFailReason.NO_INTERNET_CONNECTION
                            )
                        } else {
                            errorHandler.emitEffect(GenericErrorEffect)
                            analytics.trackBarcodeSearchFailure(
                                reason = BarcodeScanningFailReason.UNKNOWN_ERROR
                            )
                            analytics.trackBarcodeFailure(
                                barcode = searchInput.value,
                                reason = BarcodeScanningFailReason.UNKNOWN_ERROR
                            )
                        }
                    }
                }
            }
        }
    }

    // Sends the food cart view with the number of dishes in the manual search. Outside the loaded
    // state, or without a manual search, nothing is sent.
    override fun logSearchResults(state: CalorieTrackerState) {
        if (state is CalorieTrackerState.Loaded) {
            val manualSearchState = state.searchState.manualSearchState ?: return
            val dishCount = manualSearchState.dishes.size
            val searchMode = manualSearchState.searchMode
            analytics.logFoodCartScreenViewEvent(
                dishCount = dishCount,
                logType = CalorieTrackerAnalytics.searchModeKey(searchMode),
            )
        }
    }

    // Finishes a food logging flow, and the interaction counter is incremented first. From dish
    // details, the details state is reset. Any other source shows the tracker screen and a logged
    // snackbar, then calls debounceSearch, unless this is the AI scanner flow. That flow instead
    // stores the image against the first dish's time and opens the food score. In every case the
    // added entries go into the history, with the dishes from mealTypesToUrls.
    @Suppress("LongMethod")
    suspend fun logFoodItems(
        addedDishes: List<CalorieTrackerEntry.Dish>,
        isScannerFlow: Boolean,
        mealType: CalorieTrackerMealType,
        imageUrl: String,
        logFoodSource: LogFoodSource,
        mealTypesToUrls: Map<String, CalorieTrackerDish>,
        barcodeFlow: Boolean,
    ) {
        incrementInteractionsUseCase()
        if (logFoodSource == LogFoodSource.DISH_DETAILS) {
            store.dispatch(DishDetailsAction.Reset)
        } else {
            // The scanner branch below runs only when isScannerFlow is true and the source is
            // AI_SCANNER. A scanner flow from any other source takes this branch.
            if (!isScannerFlow || logFoodSource != LogFoodSource.AI_SCANNER) {
                analyticsHelper.showCalorieTracker()
                errorHandler.emitEffect(FoodLoggedSnackbar)
                debounceSearch()
            } else {
                // A blank image URL saves no image. With no added dishes there is no logging time,
                // so nothing is saved either.
                if (imageUrl.isNotBlank()) {
                    addedDishes.firstOrNull()?.let {
                        favoritesRepository(
                            SaveImageRequestUseCase.Request(
                                imageUrl = imageUrl,
                                loggingTime = it.timeAdded,
                            )
                        )
                    }
                }
                // barcodeFlow only picks the food score's view source, barcode or AI scanner.
                store.dispatch(
                    CalorieTrackerAction.FoodScoreAction.OpenFoodScore(
                        metadata = FoodScoreState.FoodScoreMetadata(
                            dishes = addedDishes,
                            mealType = mealType,
                            imageUrl = imageUrl,
                            viewSource = if (barcodeFlow) {
                                ViewSource.CALORIE_TRACKER_BARCODE_SCANNER
                            } else {
                                ViewSource.CALORIE_TRACKER_AI_SCANNER
                            },
                            edited = false,
                        )
                    )
                )
            }
        }
        store.dispatch(
            HistoryAction.AddEntries(
                newCalorieTrackerHistory = addedDishes,
                dishes = mealTypesToUrls.values.toList()
            )
        )
    }

    /**
     * Nothing in the tree says what a search is debounced against once food is logged, so this
     * does nothing.
     */
    private fun debounceSearch() {
    }

    // Reloads the local diary data. The history, macros, unit, goal-based initial dishes and
    // cuisines are read one after another, and the history entries are matched to meal images.
    // Everything is dispatched as one LocalHistoryLoaded action, so nothing reaches the store
    // until every call has returned. syncCalorieHistory, refreshFoodScore and trackDiaryAccess all
    // call it.
    suspend fun loadFoodScore() {
        val foodItems = foodDiaryRepository()
        val calorieGoal = loadCalorieTrackerMacrosUseCase()
        val calorieUnit = calorieUnitFetcher()
        val dishItems = calorieGoalLoader()
        val preferredCuisinesList = cuisineFetcher()
        val mealTypesToUrls = findEarliestMealNamesByType(foodItems.historyEntries)

        store.dispatch(
            CalorieTrackerAction.LocalHistoryLoaded(
                history = foodItems,
                macros = calorieGoal,
                unit = calorieUnit,
                cuisineType = preferredCuisinesList,
                initialDishes = dishItems,
                mealTypesToUrls = mealTypesToUrls,
            )
        )
    }

  // Reports the suggest food tap, with the current search value as the dish name. Outside the
  // loaded state, or without a Success result, the name is empty and the mode is null.
  // loadDailyTargets forwards here.
  override fun trackDishNameChanged(state: CalorieTrackerState) {
    val loaded = state as? CalorieTrackerState.Loaded
    val searchInput =
      (((loaded?.searchState?.manualSearchState?.searchResult) as? SearchResult2.Success)?.searchInput?.value ?: "")
    val searchMode = loaded?.searchState?.manualSearchState?.searchMode
    analytics.analytics.log(
      event = SuggestFoodTapEvent(
        screenName = AnalyticsNames.searchModeName(searchMode),
        dishName = searchInput
      )
    )
  }

  // Runs when a portion's amount field loses focus in an active manual search that has suggested
  // portions. The field's raw text is dropped from enteredAmounts. If the text parses to grams
  // that differ from the portion's current grams by more than 0.01, editedAmounts keeps the grams
  // and the suggested portion's amount is rescaled. If they match, the edited entry is cleared.
  // Text that is absent or cannot be parsed leaves editedAmounts and the portions as they were.
  override suspend fun updateSearchItemScore(
    event: DishLoggingEvent.AmountFocusLost,
    state: CalorieTrackerState,
  ) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val manualSearch = loaded.searchState.manualSearchState ?: return
    val portions = manualSearch.suggestedPortions ?: return
    if (!manualSearch.isActive) return

    val dishKey = event.uniqueDishId

    val enteredAmounts =
      manualSearch.enteredAmounts.toMutableMap()

    enteredAmounts.remove(dishKey)

    val enteredGrams =
      event.rawAmountText
        ?.let {
          AmountParser.parseAmount(
            it,
            event.locale,
            event.measurementSystem,
            DishType.SOLID
          )?.grams
        }
    // Without a suggested portion for this dish, the method returns before dispatching, so the
    // entered text is not cleared either.
    val portion = portions.firstOrNull { it.dishId.toString() == dishKey } ?: return
    val (dish, servings) = loaded.findDishWithServings(portion.dishId)
    val gramsPerUnit = findEntryValue(dish, servings, portion.servingId)
    // Example: a 40 g serving at amount 1.5 gives a current weight of 60 g.
    val currentGrams = gramsPerUnit * portion.amount

    val editedAmounts =
      manualSearch.editedAmounts.toMutableMap()

    if (enteredGrams != null) {
      // Entering 80 for that portion stores 80.0 under the dish key. Entering 60.005 is within
      // 0.01, so any earlier edited amount for the dish is removed.
      if (abs(enteredGrams - currentGrams) > 0.01) editedAmounts[dishKey] =
        enteredGrams
      else editedAmounts.remove(dishKey)
    }

    val suggestedPortions =
      portions.toMutableList()

    // A changed weight rescales the portion amount to match the entered grams
    if (enteredGrams != null && abs(enteredGrams - currentGrams) > 0.01) {
      // Finds, in the mutable copy, the same portion located above, then recomputes its grams per
      // unit.
      val idx =
        suggestedPortions.indexOfFirst {
          it.dishId.toString() == dishKey
        }

      if (idx >= 0) {
        val indexedPortion =
          suggestedPortions[idx]
        val dishId = indexedPortion.dishId
        val servingId =
          indexedPortion.servingId
        val (dish, servings) = loaded.findDishWithServings(dishId)
        val gramsPerUnit =
          findEntryValue(
            dish, servings, servingId
          )
        // The new amount is the entered grams divided by the grams per unit: 80 g over a 40 g
        // serving gives amount 2.0, replacing 1.5.
        val newAmount = enteredGrams / gramsPerUnit
        suggestedPortions[idx] =
          indexedPortion.copy(amount = newAmount)
      }
    }

    // All three values go out together in one action, each as a read-only copy.
    store.dispatch(
      DishLoggingEvent.FieldFocusRemoved(
        enteredAmounts = enteredAmounts.toMap(),
        editedAmounts = editedAmounts.toMap(),
        suggestedPortions = suggestedPortions.toList()
      )
    )
  }

  // Reports choosing a standard or custom serving while editing a meal. The screen is named from
  // the edit type and the AI summary source, and the logging name from the logging type, search
  // mode and edit type. Both onEditServingClicked and onEditServingDoneClicked forward here.
  override fun trackEditMealSaved(
    state: CalorieTrackerState,
    isStandard: Boolean,
  ) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val editMeal = loaded.editMealState ?: return
    val dish = loaded.findDish(editMeal.editedDish.dishId)
    val searchState = loaded.searchState
    val mode = searchState.manualSearchState?.searchMode
    val editType = editMeal.editMealType
    val scanSource = editMeal.loggingInfo.loggingType
    val aiSource = searchState.aiSummaryState?.source
    val screen = AnalyticsNames.editMealSourceName(editType, aiSource)
    val loggingName = CalorieTrackerAnalytics2.editLoggingTypeName(scanSource, mode, editType)
    val servingType = if (isStandard) "standard" else "custom"
    analytics.analytics.log(
      EditServingTypeTapEvent(
        screenName = screen,
        dishName = dish.name,
        logType = loggingName,
        servingType = servingType
      )
    )
  }

  // Reports expanding or collapsing a meal's dish list as "more" or "less"; an unloaded focus
  // state sends nothing. Both onMealDishesExpandClicked and onMealTypeClicked forward here.
  override fun trackMealTypeToggled(
    type: CalorieTrackerMealType,
    isExpanded: Boolean,
    fendaDex: FocusLoadState,
  ) {
    if (fendaDex !is FocusLoadState.LoadedFocusState) return
    val screen =
      if (fendaDex.isCalorieTrackerSelected) "food_diary_home_screen" else "food_diary"
    val mealType =
      MealTypeNames.mealTypeName(type)
    val expandType = if (isExpanded) "more" else "less"
    analytics.analytics.log(
      MealViewDishesAmountChangeEvent(
        screenName = screen,
        mealTime = mealType,
        showType = expandType
      )
    )
  }

  // Sends the meal edited event for the dish in editMealState. onEditAmountDoneClicked forwards
  // here.
  override fun showEditMealSheet(state: CalorieTrackerState) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val editMeal = loaded.editMealState ?: return
    val dish = loaded.findDish(editMeal.editedDish.dishId)
    val searchState = loaded.searchState
    val mode = searchState.manualSearchState?.searchMode
    val editType = editMeal.editMealType
    val scanSource = editMeal.loggingInfo.loggingType
    val aiSource = searchState.aiSummaryState?.source
    analytics.trackMealEdited(
      editType = editType,
      dishName = dish.name,
      scanSource = scanSource,
      searchMode = mode,
      aiSource = aiSource
    )
  }

  // Saves a patch of new diary entries. The in-progress flag is raised, the dishes of the new
  // entries and all their servings are saved first, and then the patch is sent. The flag is
  // cleared before the outcome is handled. The save result is not checked, so the patch is sent
  // either way. Every new entry's dishId must be in state.dishes, and every serving id of those
  // dishes must be in state.servings, since getValue throws otherwise.
  override suspend fun handleLogFood(
    request: PatchDishesRequest,
    source: LogFoodSource,
    state: CalorieTrackerState,
  ) {
    if (state !is CalorieTrackerState.Loaded) return
    store.dispatch(DishLogAction.SetLoggingInProgress(loggingInProgress = true))
    val updatedDishes = request.newDishes.map { state.dishes.getValue(it.dishId) }
    // A dish shared by two entries contributes its servings twice.
    val updatedServings =
      updatedDishes.flatMap { d -> d.servings.map { state.servings.getValue(it) } }
    loader(
      CalorieTrackerDishesAndServings(dishes = updatedDishes, servings = updatedServings)
    )
    val result = foodScoreRepository(
      request
    )
    store.dispatch(DishLogAction.SetLoggingInProgress(loggingInProgress = false))
    // The unlabeled return in onFailure is a non-local return. A failed patch therefore ends
    // handleLogFood after reportError and skips the navigation below.
    result.fold(
      onSuccess = { store.dispatch(DishLogAction.PatchDishesSucceed(request = request)) },
      onFailure = {
        reportError(it)
        return
      }
    )
    // After a successful patch, only the AI summary sources navigate. UPDATE_ALL updates the food
    // score's dishes and goes back, REMOVE_ALL shows the tracker screen without going back, and
    // any other source stops here.
    when (source) {
      LogFoodSource.AI_SUMMARY_UPDATE_ALL -> store.dispatch(FoodScoreAction.UpdateDishes(request))
      LogFoodSource.AI_SUMMARY_REMOVE_ALL -> {
        analyticsHelper.showCalorieTracker()
        return
      }

      else -> return
    }
    analyticsHelper.goBack()
  }

  // Reports a changed amount while editing a meal, naming the screen and logging type the same way
  // trackEditMealSaved does. dismissDialog forwards here.
  override fun trackEditMealWeight(state: CalorieTrackerState) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val editMeal = loaded.editMealState ?: return
    val dish = loaded.findDish(editMeal.editedDish.dishId)
    val searchState = loaded.searchState
    val mode = searchState.manualSearchState?.searchMode
    val editType = editMeal.editMealType
    val amount = editMeal.getCaloriesValue()
    val scanSource = editMeal.loggingInfo.loggingType
    val aiSource = searchState.aiSummaryState?.source

    val screen = AnalyticsNames.editMealSourceName(editType, aiSource)
    val loggingName = CalorieTrackerAnalytics2.editLoggingTypeName(scanSource, mode, editType)
    // The amount is rounded to two decimals before becoming text, with ties going to the even
    // neighbour as kotlin.math.round does. For example, 123.456 gives "123.46", while 0.125 gives
    // 12.5, which rounds to 12, so "0.12".
    val value = (kotlin.math.round(amount * 100)/100).toString()
    analytics.analytics.log(
      EditAmountValueChangedEvent(
        screenName = screen,
        dishName = dish.name,
        logType = loggingName,
        amount = value
      )
    )
  }

  // Opens the food score for today's entries of one meal type. A meal type without entries today
  // does nothing, not even the tap event. The tap event needs a loaded focus state, but the food
  // score opens regardless. The stored meal image is passed, or an empty URL when there is none.
  // onViewFoodScoreClicked and openMeal forward here.
  override suspend fun showFoodScores(
    type: CalorieTrackerMealType,
    state: CalorieTrackerState,
    fendaDex: FocusLoadState,
  ) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val entries = loaded.todayHistoryEntries.filter { it.mealType == type }
    if (entries.isEmpty()) return
    if (fendaDex is FocusLoadState.LoadedFocusState) {
      val screen =
        if (fendaDex.isCalorieTrackerSelected) "food_diary_home_screen" else "food_diary"
      val mealType =
        MealTypeNames.mealTypeName(type)
      analytics.analytics.log(
        NutritionScoreViewTapEvent(
          screenName = screen,
          mealTime = mealType
        )
      )
    }
    val metadata =
      FoodScoreState.FoodScoreMetadata(
        dishes =
          entries, mealType = type, imageUrl =
          loaded.mealTypeImages[type].orEmpty(),
        viewSource = FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN,
        edited = false
      )
    store.dispatch(
      FoodScoreAction.OpenFoodScore(
        metadata = metadata
      )
    )
  }

  // Reports the edit weight search screen view; onServingScreenViewed passes true. The logging
  // type comes from the first suggested portion, or from the first recent portion when the
  // suggested portions are null or empty. With neither, nothing is sent.
  override fun trackEditMealWeightSearch(
    state: CalorieTrackerState,
    isEnabled: Boolean,
  ) {
    if (!isEnabled) return
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val manualSearch = loaded.searchState.manualSearchState ?: return
    val portion = manualSearch.suggestedPortions?.firstOrNull() ?: manualSearch.recentPortions.firstOrNull() ?: return
    val loggingType = manualSearch.loggingInfoById[portion.dishId]?.loggingType
    val mode = manualSearch.searchMode
    val event = CalorieTrackerAnalytics2.searchModeEventName(loggingType, mode)
    analytics.analytics.log(
      EditMealWeightScreenViewEvent(
        screenName = "edit_meal_weight_search",
        logType = event
      )
    )
  }

  // The repository's members as the store's effects call them, answered by the handlers above of
  // the same meaning (the action each effect handles decides it); a member nothing here answers
  // does nothing.

  override suspend fun addDishToLoggingList(dishPortionVolume: CalorieTrackerDishPortion, loggingIntermediateScreenSource: CalorieTrackerLoggingSource, dishNumInSearch: Int?, calorieTrackerState: CalorieTrackerState) =
    logDishFromSearch(dishPortionVolume, loggingIntermediateScreenSource, dishNumInSearch, calorieTrackerState)

  // onDishLogged, addDishToLoggingList and the overloads below all end in the same dish-logged
  // report in logDishFromSearch.
  override suspend fun onDishLogged(dish: CalorieTrackerDishPortion, source: CalorieTrackerLoggingSource, position: Int?, state: CalorieTrackerState) =
    logDishFromSearch(dish, source, position, state)

  // The logging info is not passed on, and the list position is null.
  override suspend fun onDishSelected(dish: CalorieTrackerDishPortion, source: CalorieTrackerLoggingSource, details: LogTypeInfo?, state: CalorieTrackerState) =
    logDishFromSearch(dish, source, null, state)

  // This overload does not use its query and always reports the source as DISH_SEARCH. The query
  // that gets reported is read from the state.
  override suspend fun logDishFromSearch(query: String, dish: CalorieTrackerDishPortion, state: CalorieTrackerState) =
    logDishFromSearch(dish, CalorieTrackerLoggingSource.DISH_SEARCH, null, state)

  // Forwards to logPortion, which sends nothing when the logging info is null.
  override suspend fun removeDishFromLoggingList(dishPortion: CalorieTrackerDishPortion, loggingSource: CalorieTrackerLoggingSource, dishLoggingInfo: LogTypeInfo?, calorieTrackerState: CalorieTrackerState) =
    logPortion(dishPortion, loggingSource, dishLoggingInfo, calorieTrackerState)

  // Looks up the dish's logging info from the manual search. Outside the loaded state the info is
  // null, so logPortion sends nothing.
  override suspend fun deleteDish(dish: CalorieTrackerDishPortion, state: CalorieTrackerState) {
    val loggingInfo = (state as? CalorieTrackerState.Loaded)?.searchState?.manualSearchState?.logTypes?.get(dish.dishId)
    logPortion(dish, CalorieTrackerLoggingSource.DISH_SEARCH, loggingInfo, state)
  }

  // isHomeEntrance is always false from this path.
  override suspend fun addMeal(mealType: CalorieTrackerMealType, state: CalorieTrackerState, fendaDex: FocusLoadState) =
    logFoodEntryAdded(mealType, state, fendaDex, false)

  // The empty callback means a successful save has no follow-up here.
  override suspend fun applyFilter(dishes: List<CalorieTrackerDish>, servings: List<CalorieTrackerServing>) =
    saveMeals(dishes, servings) {}

  // Elements that are not dishes or servings are dropped by filterIsInstance before saving.
  override suspend fun saveDishes(dishes: List<*>, portions: List<*>) =
    saveMeals(dishes.filterIsInstance<CalorieTrackerDish>(), portions.filterIsInstance<CalorieTrackerServing>()) {}

  override suspend fun applyFocus(calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState) =
    trackFoodDiaryScreen(calorieTrackerState, fendaDexState)

  override suspend fun onFendaDexClicked(state: CalorieTrackerState, fendaDex: FocusLoadState) =
    trackFoodDiaryScreen(state, fendaDex)

  /** The screen's back button (CalorieTrackerAction.BackClicked). */
  override suspend fun clearAnalysis() = analyticsHelper.goBack()

  /** The cuisine type button (CuisineTypeClicked). */
  override suspend fun clearSelection() = navigateToCuisineType()

  /** A serving's amount changed (ServingEvent.AmountChanged). */
  override suspend fun dismissDialog(calorieTrackerState: CalorieTrackerState) = trackEditMealWeight(calorieTrackerState)

  /** A logged dish's portion changed (DishLogAction.UpdateLoggedDish): the entry is stored with the portion's calories and serving. */
  override suspend fun exportMealLog(uniqueDishId: String, dishPortion: CalorieTrackerDishPortion, state: CalorieTrackerState) {
    // An unknown entry id, or a dish not in the state, does nothing. The stored calories come from
    // toPortionValue, imported as portionAmount. The serving id is replaced, so a gram portion
    // clears the serving. Success dispatches the updated entry; failure goes to reportError.
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val entry = loaded.todayHistoryEntries.firstOrNull { it.id == uniqueDishId } ?: return
    val dish = loaded.dishes[dishPortion.dishId] ?: return
    val serving = loaded.servings[dishPortion.servingId]
    val updated = entry.copy(
      amountConsumed = Calories(dishPortion.portionAmount(dish, serving)),
      servingId = dishPortion.servingId,
    )
    when (val result = dishDetailsRepository(updated)) {
      is Success -> store.dispatch(DishLogAction.UpdateLoggedDishSucceed(updated))
      is Failure2 -> reportError(result.error)
    }
  }

  // fetchRecipes and loadMeals both reload the recently logged dishes.
  override suspend fun fetchRecipes() = syncDailyTotals()

  override suspend fun loadMeals(state: CalorieTrackerState) = syncDailyTotals()

  // isManuallyClosed is true here, so finishing an edit never sends the mismatch popup event.
  // onMeasurementChanged passes its enabled flag instead.
  override suspend fun finishEditing(action: CalorieTrackerAction.DishLoggingEvent.FinishEditing, state: CalorieTrackerState, featureAccess: FeatureAccessState, measurementSystem: MeasurementSystem) =
    logMealWeightEdited(state, true, measurementSystem)

  override suspend fun onMeasurementChanged(state: CalorieTrackerState, enabled: Boolean, measurementSystem: MeasurementSystem) =
    logMealWeightEdited(state, enabled, measurementSystem)

  /**
   * Logs the picked portions to the meal (DishLogAction.LogDishes): each becomes a new diary entry
   * of today with its calories, saved through handleLogFood.
   */
  override suspend fun importBarcodeHistory(dishPortions: List<CalorieTrackerDishPortion>, mealType: CalorieTrackerMealType, state: CalorieTrackerState, fromSource: LogFoodSource, aiMealScannerFeatureFlag: Boolean) {
    // Portions whose dish is not in the state are skipped. Each entry gets a new id from
    // idGenerator and the clock's local date. The clock is read once per entry, so timeAdded can
    // differ between entries of one call.
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val entries = dishPortions.mapNotNull { portion ->
      val dish = loaded.dishes[portion.dishId] ?: return@mapNotNull null
      CalorieTrackerEntry.Dish(
        id = idGenerator.describe(),
        date = clock.getLocalDate(),
        mealType = mealType,
        timeAdded = clock.getCurrentTimeMillis(),
        amountConsumed = Calories(portion.portionAmount(dish, loaded.servings[portion.servingId])),
        dishId = portion.dishId,
        servingId = portion.servingId,
      )
    }
    // Even when no entries are left, the patch is still sent, with an empty list.
    handleLogFood(PatchDishesRequest(newDishes = entries), fromSource, state)
  }

  // Only CalorieTrackerDishPortion elements are logged; filterIsInstance drops the others.
  override suspend fun logFoods(foods: List<*>, mealType: CalorieTrackerMealType, state: CalorieTrackerState, source: LogFoodSource, shouldLogToFitness: Boolean) =
    importBarcodeHistory(foods.filterIsInstance<CalorieTrackerDishPortion>(), mealType, state, source, false)

  override suspend fun patchDishes(request: PatchDishesRequest, fromSource: LogFoodSource, state: CalorieTrackerState) =
    handleLogFood(request, fromSource, state)

  /** A suggestion was sent (SuggestionSent). */
  override suspend fun loadDailyTargets(calorieTrackerState: CalorieTrackerState) = trackDishNameChanged(calorieTrackerState)

  // The original search query is reported as the dish name.
  override suspend fun onSuggestionSent(text: String, originalSearchQuery: String, state: CalorieTrackerState) =
    trackSendSuggestionFood(text, originalSearchQuery, state)

  /** The suggestion sheet closed (SuggestionAction.CloseClicked); not reported once a suggestion was sent. */
  override suspend fun updateMealName(state: CalorieTrackerState, from: String, wasSuggestionSent: Boolean) =
    trackSendSuggestionClose(state, from, !wasSuggestionSent)

  /** The info button (CalorieInfoClicked). */
  override suspend fun loadFocus(fendaDexState: FocusLoadState, shouldShowAiCalorieTracker: Boolean) =
    navigateToFoodDiaryInfo(fendaDexState, shouldShowAiCalorieTracker)

  override suspend fun logDish(state: CalorieTrackerState, source: LogDishSource) = logDishesFromList(state, source)

  override suspend fun markItemForRemove(action: CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove, calorieTrackerState: CalorieTrackerState) =
    trackEditWeightSearch(action, calorieTrackerState)

  override suspend fun onAddedFoodCartViewed(calorieTrackerState: CalorieTrackerState) = logSearchResults(calorieTrackerState)

  // onSearchResultsShown does not use the query or the emptiness flag; it reports the cart view,
  // as onAddedFoodCartViewed does.
  override suspend fun onSearchResultsShown(state: CalorieTrackerState, query: String, isEmpty: Boolean) = logSearchResults(state)

  // isSystemBack becomes fromSystem in the back event.
  override suspend fun onBackClicked(calorieTrackerState: CalorieTrackerState, isSystemBack: Boolean) =
    logManualSearchResult(calorieTrackerState, isSystemBack)

  override suspend fun onBarcodeScannerScreenViewed(isCameraAvailable: Boolean) = trackBarcodeScreenView(isCameraAvailable)

  /** The cancel-search sheet (CancelEditBottomSheetClicked): a confirmed cancel is reported. */
  override suspend fun onCancelEditClicked(confirmed: Boolean, state: CalorieTrackerState) {
    if (confirmed) logSearchQuit(state)
  }

  // Cancelling the exit reports "continue". Confirming, below, reports "leave" and also the cart
  // view.
  override suspend fun onExitCancelled(calorieTrackerState: CalorieTrackerState) = onEditMealWeightClose(false, calorieTrackerState)

  override suspend fun onExitConfirmed(calorieTrackerState: CalorieTrackerState) = onEditMealWeightClose(true, calorieTrackerState)

  override suspend fun onEditAmountDoneClicked(state: CalorieTrackerState) = showEditMealSheet(state)

  override suspend fun onEditAmountFieldFocused(focused: CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused, state: CalorieTrackerState) =
    handleEditMealWeightAction(focused, state)

  // On focus loss, updateSearchItemScore rescales the suggested portion.
  override suspend fun onAmountFocusLost(action: CalorieTrackerAction.DishLoggingEvent.AmountFocusLost, state: CalorieTrackerState) =
    updateSearchItemScore(action, state)

  override suspend fun onEditServingClicked(calorieTrackerState: CalorieTrackerState, isStandardServing: Boolean) =
    trackEditMealSaved(calorieTrackerState, isStandardServing)

  override suspend fun onEditServingDoneClicked(calorieTrackerState: CalorieTrackerState, servingInfo: String, isStandardServing: Boolean) =
    trackEditMealSaved(calorieTrackerState, isStandardServing)

  override suspend fun onServingScreenViewed(calorieTrackerState: CalorieTrackerState) = trackEditMealWeightSearch(calorieTrackerState, true)

  override suspend fun onEditOpened(state: CalorieTrackerState) = trackCartEdit(state)

  // shouldShowAiCalorieTracker is passed as isFromHome, so it picks the source name of the tap
  // event.
  override suspend fun onIntercomChatClicked(consentState: ConsentsState, isFirstVisit: Boolean, chatState: StreamChatState, shouldShowAiCalorieTracker: Boolean) =
    onFoodDiaryTabOpened(consentState, isFirstVisit, chatState, shouldShowAiCalorieTracker)

  override suspend fun onMealDishesExpandClicked(mealType: CalorieTrackerMealType, isNowExpanded: Boolean, fendaDexState: FocusLoadState) =
    trackMealTypeToggled(mealType, isNowExpanded, fendaDexState)

  override suspend fun onMealTypeClicked(mealType: CalorieTrackerMealType, expanded: Boolean, fendaDex: FocusLoadState) =
    trackMealTypeToggled(mealType, expanded, fendaDex)

  override suspend fun onScreenClosed() = dispose()

  // onSearchOpened and openSearch both prepare and open the search screen.
  override suspend fun onSearchOpened(state: CalorieTrackerState) = openCalorieTrackerSearch(state)

  override suspend fun openSearch(calorieTrackerState: CalorieTrackerState) = openCalorieTrackerSearch(calorieTrackerState)

  override suspend fun onViewFoodScoreClicked(mealType: CalorieTrackerMealType, calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState) =
    showFoodScores(mealType, calorieTrackerState, fendaDexState)

  override suspend fun openMeal(mealType: CalorieTrackerMealType, state: CalorieTrackerState, fendaDex: FocusLoadState, enabled: Boolean) =
    showFoodScores(mealType, state, fendaDex)

  /** The remote history sync (SyncRemoteHistory). */
  override suspend fun openCameraPreview(calorieTrackerState: CalorieTrackerState) = syncCalorieHistory(calorieTrackerState)

  // refreshDiary runs the full remote sync, while loadDiary, onHistoryOpened and syncDiary below
  // only reload local data.
  override suspend fun refreshDiary(state: CalorieTrackerState) = syncCalorieHistory(state)

  override suspend fun loadDiary(state: CalorieTrackerState) = refreshFoodScore()

  override suspend fun onHistoryOpened(state: CalorieTrackerState) = refreshFoodScore()

  override suspend fun syncDiary() = refreshFoodScore()

  override suspend fun openDishPortionDetails(dishLogModel: CalorieTrackerAction.OpenDishPortionDetails, state: CalorieTrackerState) =
    openEditMealScreen(dishLogModel, state)

  /** The suggestions of a meal type (LoadSuggestions). */
  override suspend fun persistDraft(dishType: CalorieTrackerMealType) = loadSuggestions(dishType)

  override suspend fun processSearchQuery(input: ScanValue, calorieTrackerState: CalorieTrackerState) =
    handleSearchAction(input, calorieTrackerState)

  // The query is wrapped as a text input, so an empty query requests nothing.
  override suspend fun searchFood(query: String, state: CalorieTrackerState) = handleSearchAction(ScanValue.TextValue(query), state)

  /** A logged dish removed (the handler that deletes the entry by its id). */
  override suspend fun removeLoggedDish(loggedDishId: String, calorieTrackerState: CalorieTrackerState) =
    addDishToMeal(loggedDishId, calorieTrackerState)

  // saveAnalysis and onLoggingOptionSelected handle a picked logging option the same way.
  override suspend fun saveAnalysis(selectedLoggingOption: CalorieTrackerLoggingOption, calorieTrackerState: CalorieTrackerState) =
    handleLoggingOption(selectedLoggingOption, calorieTrackerState)

  override suspend fun onLoggingOptionSelected(option: CalorieTrackerLoggingOption, state: CalorieTrackerState) =
    handleLoggingOption(option, state)

  // For text inputs, the empty-result report runs first. Barcode inputs then go to
  // onBarcodeScanned, which reads the result from the state rather than from queryDishes.
  override suspend fun onQueryResultSuccess(dishLoggingInput: ScanValue, queryDishes: List<CalorieTrackerDish>, calorieTrackerState: CalorieTrackerState) {
    logSearchResultSelected(dishLoggingInput, queryDishes, calorieTrackerState)
    if (dishLoggingInput is ScanValue.BarcodeValue) onBarcodeScanned(calorieTrackerState)
  }

  // The Health Connect state is taken from the health metrics state, and the permissions-requested
  // flag is always false. loadDashboard below passes its own flag through.
  override suspend fun onScreenViewed(calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState, mealsByDateLoading: LoadState, healthMetricsState: HealthMetricsState, featureAccessState: FeatureAccessState, shouldShowAiCalorieTracker: Boolean) =
    trackDiaryAccess(calorieTrackerState, fendaDexState, mealsByDateLoading, healthMetricsState.healthConnectState, featureAccessState, false)

  override suspend fun loadDashboard(state: CalorieTrackerState, fendaDex: FocusLoadState, loadState: LoadState, fitnessState: FitnessPermissionsUiState, featureAccess: FeatureAccessState, enabled: Boolean) =
    trackDiaryAccess(state, fendaDex, loadState, fitnessState, featureAccess, enabled)

  override suspend fun updateNutritionHistory(nutritionHistory: NutritionHistoryState) = syncMobileHealthData(nutritionHistory)

  // onFendaDexChanged and onFendaDexClosed send the calories-goal and fats-goal events through
  // logFoodDiaryHomeShown and logFoodDiaryHomeClosed. onFendaDexShown goes to the analytics' own
  // home-shown event.
  override suspend fun onFendaDexChanged(fendaDex: FocusLoadState, enabled: Boolean) = logFoodDiaryHomeShown(fendaDex, enabled)

  override suspend fun onFendaDexShown(fendaDex: FocusLoadState, enabled: Boolean) = trackFoodDiaryHomeShown(fendaDex, enabled)

  override suspend fun onFendaDexClosed(fendaDex: FocusLoadState, enabled: Boolean) = logFoodDiaryHomeClosed(fendaDex, enabled)

  // Nothing above answers these; their names and the actions that reach them say no more than their form.
  override suspend fun onBarcodeToggled(state: CalorieTrackerState, enabled: Boolean) {}
  override suspend fun onDishUpdated(event: CalorieTrackerAction.DishLoggingEvent.DishUpdated, state: CalorieTrackerState) {}
  override suspend fun onDiaryOpened(state: CalorieTrackerState) {}
  override suspend fun onScreenAction(action: CalorieTrackerAction.ScreenAction, state: CalorieTrackerState) {}
  override suspend fun onScreenShown(state: CalorieTrackerState, screenName: String, firstTime: Boolean) {}
  override suspend fun loadFendaDex(state: CalorieTrackerState, fendaDex: FocusLoadState, enabled: Boolean) {}
  override suspend fun onSettingsToggled(enabled: Boolean) {}
  override suspend fun onMealsScreenViewed(state: CalorieTrackerState) {}
  override suspend fun loadSettings() {}
  override suspend fun onMealEntriesShown(entry: MealEntry, items: List<*>, state: CalorieTrackerState) {}
  override suspend fun selectMealType(mealType: CalorieTrackerMealType) {}
  override suspend fun onDiaryClosed(state: CalorieTrackerState) {}
  override suspend fun onFendaDexDismissed(fendaDex: FocusLoadState, enabled: Boolean) {}
  override suspend fun onFendaDexAccepted(fendaDex: FocusLoadState, enabled: Boolean) {}
  override suspend fun onSearchClosed() {}
  override suspend fun onDishAction(action: CalorieTrackerAction.DishLoggingEvent.DishAction, state: CalorieTrackerState) {}
  override suspend fun logMealEntry(entry: MealEntry, state: CalorieTrackerState) {}
  override suspend fun onMacrosOpened(state: CalorieTrackerState) {}
  override suspend fun onPremiumFeatureClicked(state: CalorieTrackerState, featureAccess: FeatureAccessState) {}
  override suspend fun onWeekViewed(state: CalorieTrackerState) {}
  override suspend fun onCalendarOpened(state: CalorieTrackerState) {}
  override suspend fun onDiaryToggled(state: CalorieTrackerState, expanded: Boolean) {}
  override suspend fun logFood(dishes: LoggableDishes, source: LogFoodSource, state: CalorieTrackerState) {}
  override suspend fun onScannerOpened(state: CalorieTrackerState) {}
  override suspend fun onMacrosToggled(state: CalorieTrackerState, enabled: Boolean) {}
  override suspend fun onRemoveLastDishDialogShown(calorieTrackerState: CalorieTrackerState) {}
  override suspend fun onSearchResultAdded(calorieTrackerState: CalorieTrackerState) {}
  override suspend fun onSearchViewed(calorieTracker: CalorieTrackerState, featureAccessState: FeatureAccessState) {}
  override suspend fun saveFocus(calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState, isFromLoggingPopup: Boolean) {}
  override suspend fun setFeedbackEnabled(enabled: Boolean) {}
  override suspend fun showLoading(isLoading: Boolean) {}
  override suspend fun reset(calorieTrackerState: CalorieTrackerState, canBeCanceled: Boolean, measurementSystem: MeasurementSystem) {}
  override suspend fun updateDishInLoggingList(dishPortion: CalorieTrackerDishPortion, calorieTrackerState: CalorieTrackerState) {}
}
