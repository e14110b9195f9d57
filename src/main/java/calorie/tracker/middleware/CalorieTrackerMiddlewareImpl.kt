/*
 * Carries out the calorie tracker's side effects for barcode scanning, meal logging and dish
 * edits. It reads the CalorieTrackerState, calls the use cases, dispatches follow-up actions to
 * the store and sends analytics events. The logging and tracking methods do nothing unless the
 * state is Loaded. Logging and editing share one order of steps: dispatch
 * SetLoggingInProgress(true), await the use case, dispatch SetLoggingInProgress(false), then
 * dispatch a success action or pass the failure to reportError. The permission flow returns
 * control to the store through callbacks, so the scanner opens later, through a dispatched Open
 * action, and not directly here.
 */
package calorie.tracker.middleware

import app.analytics.calories.CalorieTrackerAnalytics
import app.analytics.calories.editMealSourceName
import app.analytics.calories.mealTypeName
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorie.goal.SaveDishPortionUseCase
import app.calorie.goal.UpdateFoodLogUseCase
import app.calorie.goal.UpdateFoodLogsUseCase
import app.domain.model.TimeProvider
import app.navigation3.FeedbackNavigator
import app.text.TextSource
import barcodescanner.BarcodeScannerBackTapEvent
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState.Loaded
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.calories.findDish
import com.jalvivo.obvibex.reduxcore.calories.getCaloriesValue
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import food.diary.events.BarcodeScannerOpenTapEvent
import food.diary.events.EditAmountDoneTapEvent
import food.diary.events.EditServingDoneTapEvent
import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerEntry
import foodentities.portionAmount
import foodentities.toPortionValue
import healthmetrics.HistoryAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import outcome.RequestResult
import permissions.PermissionAction
import app.redux.ActionDispatcher

/**
 * store carries every state change and follow-up action. clock supplies entry timestamps and
 * dates. idGenerator is invoked once per new entry to give it an id. analyticsHelper closes the
 * scanner and returns to the tracker screen.
 */
class CalorieTrackerMiddlewareImpl(
    private val store: ActionDispatcher,
    private val clock: TimeProvider,
    internal val analyticsHelper: FeedbackNavigator,
    internal val analytics: CalorieTrackerAnalytics,
    private val favouritesRepository: GetCalorieTrackerMealUseCase,
    private val idGenerator: TextSource,
    private val dishRepository: UpdateFoodLogsUseCase,
    private val dishRepository3: SaveDishPortionUseCase,
    private val dishDetailsRepository: UpdateFoodLogUseCase,
) : CalorieTrackerRepository {

    /**
     * The open tap is tracked only when a Loaded state has a search meal type, with source
     * meal_log_tool_popup when tabs is true and dish_search otherwise. The permission check is
     * dispatched in every case, including when the state is not Loaded.
     */
    override suspend fun requestBarcodeScannerPermission(state: CalorieTrackerState, fendaDex: FocusLoadState, tabs: Boolean) {
        if (state is Loaded) {
            state.searchState?.mealType?.let {
                analytics.analytics.track(
                    BarcodeScannerOpenTapEvent(if (tabs) "meal_log_tool_popup" else "dish_search", mealTypeName(it)),
                    null,
                )
            }
        }
        // Every callback forwards fendaDex and tabs so later barcode actions keep the same
        // context; the scanner opens only on grant.
        store.dispatch(
            action = PermissionAction.Check(
                permissions = setOf(Permission.CAMERA),
                reason = PermissionReason.BARCODE_SCANNER,
                onViewed = {
                    store.dispatch(action = CalorieTrackerAction.BarcodeScannerAction.PermissionViewed(fendaDex, tabs))
                },
                onRequested = {
                    store.dispatch(action = CalorieTrackerAction.BarcodeScannerAction.PermissionRequested(fendaDex, tabs))
                },
                onCancelled = {
                    store.dispatch(action = CalorieTrackerAction.BarcodeScannerAction.ResetOnboardingStatus(fendaDex, tabs))
                },
                onSnackbarViewed = {},
                onSnackbarClicked = {
                    store.dispatch(action = PermissionAction.OpenAppSettings)
                },
                onGranted = {
                    store.dispatch(action = CalorieTrackerAction.BarcodeScannerAction.Open)
                },
            ),
        )
    }

    /**
     * The scanner is closed through analyticsHelper before the event is recorded, with system when
     * systemBack is true and ui otherwise.
     */
    override fun onBarcodeScannerClosed(systemBack: Boolean) {
        analyticsHelper.closeBarcodeScanner()
        analytics.analytics.track(
            BarcodeScannerBackTapEvent(
                when (systemBack) {
                    true -> "system"
                    false -> "ui"
                },
            ),
            null,
        )
    }

    /**
     * Fires only while an edit is open in a Loaded state. The kcal text is rounded to two
     * decimals: 123.456 becomes rint(12345.6) = 12346, so 123.46. Math.rint breaks exact halves
     * toward the even integer, so 0.125 gives 12.5, then 12, then 0.12.
     */
    override fun trackLoggedCalories(state: CalorieTrackerState) {
        if (state is Loaded) {
            state.editMealState?.let {
                analytics.analytics.track(
                    EditAmountDoneTapEvent(
                        source = editMealSourceName(source = it.editMealType, fromAi = state.searchState.aiSummaryState?.source),
                        name = state.findDish(dishId = it.dishPortion.dishId).name,
                        mealTabName = CalorieTrackerAnalytics.editLoggingTypeName(
                            mealTypeName = state.searchState.manualSearchState?.searchMode,
                            editMealType = it.editMealType,
                            loggingType = it.loggingInfo.loggingType,
                        ),
                        kcal = (Math.rint(it.getCaloriesValue() * 100) / 100).toString(),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Every portion's dishId must be in state.dishes and every serving of those dishes must be in
     * state.servings, because getValue throws otherwise. A non-Loaded state does nothing, not even
     * set the in-progress flag.
     */
    override suspend fun logMealItems(dishPortions: List<CalorieTrackerDishPortion>, mealType: CalorieTrackerMealType, state: CalorieTrackerState, source: LogFoodSource, permissionHelper: Boolean) {
        if (state is Loaded) {
            store.dispatch(action = DishLogAction.SetLoggingInProgress(loggingInProgress = true))
            // Duplicate dishIds collapse to one map entry, so each dish is looked up and passed to
            // the background save once.
            val dishes = dishPortions.associate { dishPortion -> dishPortion.dishId to state.dishes.getValue(key = dishPortion.dishId) }
            // Collects every serving of the logged dishes, not only the chosen ones, so the
            // background save receives all of them.
            val servings = dishes.values.flatMap { it.servings }.associateWith(state.servings::getValue)
            // Keyed by portion, so each entry gets the calories of its own portion.
            val caloriesPerDish = dishPortions.associate { portion ->
                val dish = dishes.getValue(key = portion.dishId)
                // A null servingId, or one that is not among these dishes' servings, gives null
                // here, so toPortionValue gets no serving.
                val serving = servings[portion.servingId]
                portion to Calories(kcal = portion.toPortionValue(dish = dish, serving = serving))
            }
            // Read once so every entry in this batch shares the same createdAtMillis, while
            // loggedAt is read separately for each entry.
            val timestamp = clock.getCurrentTimeMillis()

            // One entry per portion, in the order of dishPortions, each with a fresh id. Two equal
            // portions still become two entries carrying the same kcal.
            val entries = dishPortions.map { portion ->
                CalorieTrackerEntry.Dish(
                    id = idGenerator(),
                    loggedAt = clock.getLocalDate(),
                    mealType = mealType,
                    createdAtMillis = timestamp,
                    amountConsumed = caloriesPerDish.getValue(portion).kcal,
                    dishId = portion.dishId,
                    servingId = portion.servingId,
                )
            }

            // Runs in the background, independently of the log request below
            CoroutineScope(Dispatchers.IO).launch {
                // This call is not awaited. The log request below goes ahead whatever happens
                // here, and its result is not read by this method.
                dishRepository3(dishes, servings)
            }

            // Suspends until the entries are logged. Only this result decides between the success
            // action and reportError.
            val result = dishRepository(entries)

            // Cleared before branching, so the flag is reset on both success and failure.
            store.dispatch(action = DishLogAction.SetLoggingInProgress(loggingInProgress = false))
            when (result) {
                is RequestResult.Success -> {
                    store.dispatch(action = DishLogAction.LogDishesSucceed(historyEntries = entries))
                    // The photo uri falls back to an empty string when no AI photo is being
                    // analysed. The last argument is true only when the AI summary came from the
                    // barcode scanner.
                    logFoodItems(
                        entries,
                        permissionHelper,
                        mealType,
                        state.searchState.aiSearchState?.analyzingPhotoUri.orEmpty(),
                        source,
                        dishes,
                        state.searchState.aiSummaryState?.source == AiSummarySource.BARCODE_SCANNER,
                    )
                }
                is RequestResult.Failure -> reportError(result.error)
            }
        }
    }

    /**
     * Finds today's history entry whose id equals name. It recomputes that entry's kcal, dishId
     * and servingId from portion and sends the updated copy.
     */
    override suspend fun updateDishDetails(name: String, portion: CalorieTrackerDishPortion, state: CalorieTrackerState) {
        if (state is Loaded) {
            store.dispatch(action = DishLogAction.SetLoggingInProgress(loggingInProgress = true))
            val historyEntry = state.todayHistoryEntries.find { it.id == name }
            // An unknown id clears the in-progress flag and returns without analytics or a
            // request.
            if (historyEntry == null) {
                store.dispatch(action = DishLogAction.SetLoggingInProgress(loggingInProgress = false))
                return
            } else {
                // getValue throws for a dishId missing from state.dishes. A missing or null
                // servingId gives a null serving to both toPortionValue and portionAmount.
                val dish = state.dishes.getValue(key = portion.dishId)
                val serving = state.servings[portion.servingId]

                val updatedEntry = historyEntry.copy(
                    amountConsumed = portion.toPortionValue(dish = dish, serving = serving),
                    dishId = portion.dishId,
                    servingId = portion.servingId,
                )
                // Tracked before the update request, so the event is sent even if the request
                // later fails. withWeight is true when the portion has no servingId.
                analytics.trackDishAction(
                    name = dish.name,
                    dishId = dish.dishId,
                    brand = dish.brand,
                    viewSource = state.viewSource,
                    kcal = updatedEntry.amountConsumed,
                    servingWeight = portion.portionAmount(dish = dish, serving = serving),
                    withWeight = portion.servingId == null,
                    mealType = historyEntry.mealType,
                    hidden = true,
                    source = CalorieTrackerDishActionSource.DISH_DETAILS_SCREEN,
                    loggingType = "undefined",
                )
                // Suspends until the single entry is updated. The in-progress flag is then cleared
                // before either outcome is handled.
                val result = dishDetailsRepository(updatedEntry)
                store.dispatch(action = DishLogAction.SetLoggingInProgress(loggingInProgress = false))
                when (result) {
                    is RequestResult.Success -> {
                        // The same updated entry goes to both the tracker log and the history
                        // state, and only then does analyticsHelper navigate back to the tracker.
                        store.dispatch(action = DishLogAction.UpdateLoggedDishSucceed(historyEntry = updatedEntry))
                        store.dispatch(action = HistoryAction.UpdateEntry(dishEntry = updatedEntry, dish = dish))
                        analyticsHelper.showCalorieTracker()
                    }
                    is RequestResult.Failure -> reportError(result.error)
                }
            }
        }
    }

    /**
     * Same gating as trackLoggedCalories: only a Loaded state with an open edit sends the event.
     * servingTab is standard when isStandard is true and custom otherwise.
     */
    override fun trackLogFoodFromSearch(state: CalorieTrackerState, servingName: String, isStandard: Boolean) {
        if (state is Loaded) {
            state.editMealState?.let {
                analytics.analytics.track(
                    EditServingDoneTapEvent(
                        source = editMealSourceName(source = it.editMealType, fromAi = state.searchState.aiSummaryState?.source),
                        category = state.findDish(dishId = it.dishPortion.dishId).name,
                        servingName = servingName,
                        mealTab = CalorieTrackerAnalytics.editLoggingTypeName(
                            mealTypeName = state.searchState.manualSearchState?.searchMode,
                            editMealType = it.editMealType,
                            loggingType = it.loggingInfo.loggingType,
                        ),
                        servingTab = if (isStandard) "standard" else "custom",
                    ),
                    null,
                )
            }
        }
    }
}
