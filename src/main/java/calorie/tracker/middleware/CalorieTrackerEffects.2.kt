package calorie.tracker.middleware

import barcodescanner.BarcodeScannerSuccessEvent
import app.analytics.calories.AnalyticsNames
import app.analytics.calories.CalorieTrackerAnalytics
import app.calorietracker.domain.Dish
import caloriemodels.MealsContents
import caloriemodels.createPortion
import caloriemodels.portionAmount
import app.calorie.goal.GetMealTypeLogsUseCase
import app.calorie.goal.GetMealsByIdsUseCase
import app.calorie.goal.GetRecentLoggedDishesUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryUseCase
import calorieusecases.RecentlyLoggedMealContents
import app.calorie.goal.SaveDishPortionUseCase
import app.events2.ShowChat
import analytics.events.ChatScreenViewEvent
import app.chat.effects.StreamChatState
import chatstate.getUnreadMessagesCount
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.BarcodeScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerEntranceType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLoggingEvent
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResultState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import consentchecks.hasBandIntercomData
import app.domain.model.TimeProvider
import food.diary.events.ChatSelectTapEvent
import food.diary.events.DishListSearchEmptyScreenViewEvent
import food.diary.events.EditMealWeightClosePopupViewEvent
import food.diary.events.EditMealWeightCloseTapEvent
import food.diary.events.TrackerCaloriesGoalSuccessEvent
import food.diary.events.TrackerFatsGoalSuccessEvent
import app.navigation3.FeedbackNavigator
import navigation.openDeepLink
import healthmetrics.HistoryAction
import healthmetrics.NutritionHistoryState
import app.redux.ActionDispatcher
import results.RequestResult.Failure2
import results.RequestResult.Success

/**
 * Runs the calorie tracker side effects: analytics events, navigation and store dispatches. Most
 * methods return silently when the given state or action is not the loaded variant.
 */
class CalorieTrackerEffects(
    private val store: ActionDispatcher,
    private val clock: TimeProvider,
    private val dishRepository: LoadCalorieTrackerHistoryUseCase,
    private val analyticsHelper: FeedbackNavigator,
    private val analytics: CalorieTrackerAnalytics,
    private val getMealsByIdsUseCase: GetMealsByIdsUseCase,
    private val saveDishPortionUseCase: SaveDishPortionUseCase,
    private val getRecentLoggedDishesUseCase: GetRecentLoggedDishesUseCase,
    private val incrementAndGetDishLogAttemptUseCase: GetMealTypeLogsUseCase,
) : CalorieTrackerRepository {

    override fun logMealWeightEdited(action: CalorieTrackerAction, isManuallyClosed: Boolean, measurementSystem: MeasurementSystem) {
        val loaded = action as? CalorieTrackerAction.CalorieTrackerLoadedAction ?: return
        val manualSearch = loaded.editMealState.manualSearchState ?: return
        val screenMode = manualSearch.searchMode
        val dishes = manualSearch.dishes

        val hasWeightMismatch = hasWeightMismatch(
            action = loaded,
            dishes = dishes,
            mealDishes = manualSearch.mealDishes,
            servings = manualSearch.servings,
            recent = manualSearch.recent,
            isDishInTracked = false,
            dishesMap = manualSearch.dishesMap,
            measurementSystem = measurementSystem,
        )
        // The close tap always records whether the weights mismatch ("yes"/"no"). The popup view
        // is tracked only when there is a mismatch and the close was not manual.
        val showPopup = !isManuallyClosed && hasWeightMismatch
        val searchMode = CalorieTrackerAnalytics.searchModeKey(screenMode)
        val firstDishId = dishes.firstOrNull()?.dishId
        // Only the first dish decides the logging type. It is null when there are no dishes or no
        // logging type is stored for that dish id.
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

    override fun logFoodDiaryHomeShown(focusState: FocusLoadState, isFromHome: Boolean) {
        val loaded = focusState as? FocusLoadState.LoadedFocusState ?: return
        val isHomeScreen = loaded.isCalorieTrackerSelected
        // The screen name reflects whether the calorie tracker is the selected focus. Nothing is
        // tracked while focus is not loaded.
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

    override suspend fun logFoodEntryAdded(mealType: CalorieTrackerMealType, action: CalorieTrackerAction, focusState: FocusLoadState, isHomeEntrance: Boolean) {
        val loaded = action as? CalorieTrackerAction.CalorieTrackerLoadedAction ?: return
        val focusLoaded = focusState as? FocusLoadState.LoadedFocusState ?: return
        val isFromHome = focusLoaded.isCalorieTrackerSelected
        // Attempt counts are fetched only after both the action and the focus state are loaded.
        // Neither early return reaches the use case.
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

    override suspend fun onFoodDiaryTabOpened(consentsState: ConsentsState, isNewChat: Boolean, streamChatState: StreamChatState, isFromHome: Boolean) {
        analytics.analytics.track(ChatSelectTapEvent(CalorieTrackerAnalytics.sourceName(isFromHome)), null)

        // A new chat without the Intercom consent data opens the consent deep link and stops
        // there. The chat is not shown and no screen view is tracked. The select tap above is
        // tracked in every case.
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
        // The label is capped for analytics. For example, 100 unread gives "more_99", 99 gives
        // "99" and 0 gives "0".
        val label = if (unread > 99) "more_99" else "$unread"
        analytics.analytics.track(ChatScreenViewEvent("intercom", "food_diary_tab", label), null)
        store.dispatch(ShowChat)
    }

    override suspend fun onBarcodeScanned(action: CalorieTrackerAction) {
        val loaded = action as? CalorieTrackerAction.CalorieTrackerLoadedAction ?: return
        val dishState = loaded.editMealState.manualSearchState?.searchState as? SearchResultState.Success ?: return
        val dishes = dishState.dishes ?: return
        val searchInput = dishState.searchInput as? ScanValue.BarcodeValue ?: return
        val barcode = searchInput.value ?: return
        // An empty result list for a barcode is reported as DISH_NOT_FOUND. The search state is
        // refreshed after either outcome, but not when any earlier cast or null check returned.
        if (dishes.isEmpty()) {
            analytics.trackBarcodeFailure(barcode, BarcodeScanningFailReason.DISH_NOT_FOUND)
        } else {
            analytics.analytics.track(BarcodeScannerSuccessEvent(barcode), null)
        }

        refreshSearchState(action)
    }

    override fun logSearchResultSelected(searchInput: ScanValue, dishes: List<Dish>, action: CalorieTrackerAction) {
        // Only text searches with no results are tracked here. If the action is not loaded, the
        // search mode passed on is null.
        if (dishes.isEmpty() && searchInput is ScanValue.TextValue) {
            val loaded = action as? CalorieTrackerAction.CalorieTrackerLoadedAction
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

    override suspend fun syncDailyTotals() {
        when (val result = getRecentLoggedDishesUseCase()) {
            is Success -> {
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
            is Failure2 -> {
            }
        }
    }

    override suspend fun syncMobileHealthData(historyState: NutritionHistoryState) {
        val loaded = historyState as? NutritionHistoryState.Loaded ?: return

        // The window starts six days before the current offset date-time, keeping its time of day,
        // so with today it spans seven calendar days. For example, a call on day 10 at 14:00
        // starts from day 4 at 14:00.
        val fromDay = clock.getOffsetDateTime().minusDays(6)

        // Only ids already stored from MOBILE_DEVICE count as existing. An entry from another
        // source with the same id does not stop a reload. A set keeps the membership check below
        // constant-time per entry.
        val existingIds = loaded.history
            .filter {
                it.source == HealthDataPointSource.MOBILE_DEVICE
            }
            .map {
                it.id
            }
            .toSet()

        val newEntries = dishRepository(fromDay).filter {
            it.id !in existingIds
        }

        val dishIds = newEntries.map {
            it.dishId
        }

        val mealsResult = getMealsByIdsUseCase(dishIds)
        val dishes = if (mealsResult is Success) (mealsResult.data as MealsContents?)?.dishes else null

        // Entries are dispatched only when there is something new and the meal lookup returned at
        // least one dish. Otherwise nothing is stored, so the same entries stay absent from
        // history and are picked up again on the next sync.
        if (newEntries.isNotEmpty() && !dishes.isNullOrEmpty()) {
            store.dispatch(HistoryAction.AddEntries(
                logs = newEntries,
                dishes = dishes,
            ))
        }
    }

    override suspend fun addDishToMeal(id: String, action: CalorieTrackerAction) {
        val loaded = action as? CalorieTrackerAction.CalorieTrackerLoadedAction ?: return

        store.dispatch(DishLogAction.SetLoggingInProgress(true))

        val entry = loaded.todayHistoryEntries.firstOrNull { entry ->
            entry.id == id
        } ?: return

        // The entry's dish must be present in loaded.dishes, since getValue throws otherwise. The
        // serving may be null. The portion then has no servingId and is reported as grams.
        val dish = loaded.dishes.getValue(entry.dishId)
        val serving = loaded.servings[entry.servingId]

        val portion = createPortion(
            portionSize = entry.amountConsumed,
            dish = dish,
            serving = serving,
        )

        analytics.trackDishAction(
            dishName = dish.name,
            dishId = dish.dishId,
            brand = dish.brand,
            viewSource = loaded.viewSource,
            selectedAmount = entry.amountConsumed,
            usedAmount = portionAmount(
                portion = portion,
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

        // The in-progress flag is cleared once saving finishes, before success or failure is
        // handled.
        store.dispatch(DishLogAction.SetLoggingInProgress(false))

        when (result) {
            is Success -> {
                // On success the logged dish is removed from state before navigating to the
                // calorie tracker.
                store.dispatch(DishLogAction.RemoveLoggedDishSucceed(entry))
                analyticsHelper.showCalorieTracker()
            }
            is Failure2 -> reportError(result.error)
        }
    }
}
