package calorie.search.ui

import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.calorie.tracker.ui.search.AiSummaryMappingContinuation
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchItemMapper
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState.FoodItem
import com.jalvivo.obvibex.calorie.tracker.ui.search.RemoveDishFromLoggingContinuation
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ScanValue

// The search screen's callbacks that SearchViewStateMapper calls on the item mapper (written from
// that caller): each runs the first commit's compiled-form callback of its name, or sends the
// action its name tells.

/** Back: leaves the search. */
suspend fun CalorieTrackerSearchItemMapper.onBackClicked() = BackClickedSuspendLambda(this)()

/** The header's back button (not the system back). */
suspend fun CalorieTrackerSearchItemMapper.onBackClickedEvent() = BackClickedEventSuspendLambda(this)(false)

/** A typed query: kept as the search field's text, then sent. */
suspend fun CalorieTrackerSearchItemMapper.onSearchQuery(query: String) {
    searchQuery = query
    SearchQueryLambda(this)(query)
}

suspend fun CalorieTrackerSearchItemMapper.onScanIconClick() = BarcodeIconClickedSuspendLambda(this)()

/** A scanned barcode is searched for, as the barcode scanner's own screen does. */
suspend fun CalorieTrackerSearchItemMapper.onBarcodeDetected(barcode: String) =
    actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery(ScanValue.BarcodeValue(barcode)))

/** The meal scanner's photo goes to the AI meal analysis. */
suspend fun CalorieTrackerSearchItemMapper.onMealDetected(photoPath: String) =
    actionDispatcher.dispatch(CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected(photoPath))

suspend fun CalorieTrackerSearchItemMapper.onRemoveFromLoggingList(state: CalorieTrackerState.Loaded, item: FoodItem) =
    RemoveDishFromLoggingContinuation(this, state).invokeSuspend(item)

/** A found dish is added to the logging list (after the search result's add event, as addDishToLoggingList sends them). */
suspend fun CalorieTrackerSearchItemMapper.onAddToLoggingList(item: FoodItem) {
    actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.SearchResultAdded)
    actionDispatcher.dispatch(
        CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList(
            dishPortion = item.dishPortion,
            loggingSource = CalorieTrackerLoggingSource.DISH_SEARCH,
            loggingType = CalorieTrackerLoggingType.SEARCH,
            dishNumInSearch = null,
        )
    )
}

/** The closed cart's button opens the added-food cart. */
@Suppress("UNUSED_PARAMETER")
suspend fun CalorieTrackerSearchItemMapper.onAddFoodContainer(state: CalorieTrackerState.Loaded, isSearchToggleEnabled: Boolean) =
    AddedFoodCartScreenViewedSuspend(this)()

/** The expanded cart's log button logs the listed dishes. */
suspend fun CalorieTrackerSearchItemMapper.onAddedFoodToLogIsClicked() =
    actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked(isFromExpandedCart = true))

/** In a summary's search, done adds the listed dishes to the summary and goes back. */
suspend fun CalorieTrackerSearchItemMapper.onAiSummaryAddedFoodToLogIsClicked(items: List<FoodItem>) =
    AiSummaryMappingContinuation(this, items).invokeSuspend(true)

suspend fun CalorieTrackerSearchItemMapper.onDiscardChangesAndGoBack() = DiscardLoggedDishesConfirmedLambda(this)()

/** Leaving with the listed dishes logged. */
suspend fun CalorieTrackerSearchItemMapper.onSaveChangesAndGoBack() =
    actionDispatcher.dispatch(CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked(isFromExpandedCart = false))

/** A meal component opens its portion's details for adding. */
suspend fun CalorieTrackerSearchItemMapper.onComponentClick(portion: CalorieTrackerDishPortion) =
    actionDispatcher.dispatch(
        CalorieTrackerAction.OpenDishPortionDetails(
            type = EditMealType.ADD_TO_LOGGING,
            portion = portion,
            historyId = null,
            loggingType = CalorieTrackerLoggingType.SUGGESTIONS,
            fromExpandedCart = false,
        )
    )

/** A logged dish's chip opens its portion's details in the event's mode (the old search screen). */
suspend fun CalorieTrackerSearchItemMapper.onDishEditClick(event: CalorieTrackerSearchViewState.EditDishEvent) =
    actionDispatcher.dispatch(
        CalorieTrackerAction.OpenDishPortionDetails(
            type = event.mealType,
            portion = event.dish,
            historyId = event.itemId,
            loggingType = CalorieTrackerLoggingType.SEARCH,
            fromExpandedCart = false,
        )
    )

/** No results: the food suggestion is sent. */
suspend fun CalorieTrackerSearchItemMapper.onNoResults() = SuggestFoodClickedLambda(this)()
