package com.jalvivo.obvibex.reduxcore.calories

import com.jalvivo.obvibex.reduxcore.calories.AiSearchState.AnalyzingStatus.Idle
import app.calories.AiSummaryState
import app.calories.CalorieTrackerSearchState
import app.calorietracker.domain.Calories
import app.calories.EditMealState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import logging.LoggingDetails
import mapping.toDomain

/**
 * The calorie tracker's slice of the global state (GlobalState.calorieTrackerState). The diary
 * loaded by the effects (LocalHistoryLoaded) makes it Loaded; until then every other action leaves
 * it Initial. Once loaded it takes what the effects hand back: dishes fetched, entries logged,
 * removed or updated, the logging flag, the remote sync status, the screen's view source, the dish
 * opened for editing, the goals, unit and cuisine saved, the food score opened, and the AI summary
 * opened with the feedback given on it, the weights typed in its dish rows and the portions changed.
 */
class CalorieTrackerReducer : (CalorieTrackerState, CalorieTrackerAction) -> CalorieTrackerState {

    override fun invoke(state: CalorieTrackerState, action: CalorieTrackerAction): CalorieTrackerState {
        if (action is CalorieTrackerAction.LocalHistoryLoaded) return reduceHistoryLoaded(state, action)
        if (state !is CalorieTrackerState.Loaded) return state
        return when (action) {
            is CalorieTrackerAction.DishesLoaded -> state.copy(
                dishes = state.dishes + action.dishes.associateBy { it.id },
                servings = state.servings + action.servings.associateBy { it.id },
            )
            is DishLogAction.LogDishesSucceed -> withSearchedDishes(state, action.historyEntries).copy(
                todayHistoryEntries = state.todayHistoryEntries + action.historyEntries,
            )
            is DishLogAction.RemoveLoggedDishSucceed -> state.copy(
                todayHistoryEntries = state.todayHistoryEntries.filterNot { it.id == action.historyEntry.id },
            )
            is DishLogAction.UpdateLoggedDishSucceed -> state.copy(
                todayHistoryEntries = state.todayHistoryEntries.map { entry ->
                    if (entry.id == action.historyEntry.id) action.historyEntry else entry
                },
            )
            is DishLogAction.SetLoggingInProgress -> state.copy(loggingInProgress = action.loggingInProgress)
            is CalorieTrackerAction.RemoteEntriesSyncStatusChanged -> state.copy(remoteEntriesSyncStatus = action.syncStatus)
            is CalorieTrackerAction.ScreenViewed -> state.copy(viewSource = action.viewSource)
            is CalorieTrackerAction.OpenDishPortionDetails -> state.copy(
                editMealState = EditMealState(
                    dish = dishToEdit(state, action) ?: return state,
                    editMealType = action.type,
                    manualSearchState = null,
                    editedDish = action.portion,
                    loggingInfo = LoggingDetails(action.loggingType),
                    recordId = action.historyId,
                    name = state.searchState.aiSummaryState?.dishes
                        ?.firstOrNull { it.id == action.portion.dishId && action.type == EditMealType.EDIT_AI_SUMMARY_DISH }?.name,
                ),
            )
            // The settings saved: the store takes them as the effects persist them (UpdateMacros "is
            // updated before persistence"); a cuisine only when the change was confirmed.
            is CalorieTrackerAction.UpdateMacros -> state.copy(macrosGoal = action.macros)
            is CalorieTrackerAction.DailyGoalCaloriesSaveClicked -> state.copy(customCaloriesGoal = Calories(action.dailyGoalCalories))
            is CalorieTrackerAction.DailyGoalUnitSaveClicked -> state.copy(calorieUnit = action.unit)
            is CalorieTrackerAction.ChangeCuisine ->
                if (action.newCuisineSelected) state.copy(selectedCuisine = action.cuisineType) else state
            is CalorieTrackerAction.FoodScoreAction -> state.copy(foodScoreState = reduceFoodScore(state.foodScoreState, action))
            // The AI summary (a scan's result or a food score's meal) opened, and the feedback given on it.
            is CalorieTrackerAction.DishAction.OpenAiSummary -> withAiSummary(state) {
                AiSummaryState(action.source, action.mealType, action.dishes, initialDishes = action.dishes)
            }
            is CalorieTrackerAction.DishAction.FeedbackLiked ->
                withAiSummary(state) { it?.copy(feedback = AiSummaryState.Feedback(liked = true)) }
            is CalorieTrackerAction.DishAction.FeedbackDisliked ->
                withAiSummary(state) { it?.copy(feedback = AiSummaryState.Feedback(liked = false)) }
            is CalorieTrackerAction.DishAction.FeedbackReset -> withAiSummary(state) { it?.copy(feedback = null) }
            // A weight typed in a summary dish's row stays as typed, under the dish's key (the search's edit
            // sheet names none of them); its Done puts the dish with its new portion in the summary.
            is CalorieTrackerAction.DishLoggingEvent.MealAmountChanged -> withAiSummary(state) { summary ->
                if (summary == null || summary.dishes.none { it.toDisplayLabel() == action.uniqueDishId }) summary
                else summary.copy(weightInputs = summary.weightInputs + (action.uniqueDishId to action.userInput))
            }
            is CalorieTrackerAction.BraleRoAction.PortionChanged -> withAiSummary(state) { summary ->
                summary?.copy(dishes = summary.dishes.map { if (it.toDisplayLabel() == action.dish.toDisplayLabel()) action.dish else it })
            }
            // The AI meal scanner: opened at the capture step (keeping whether the barcode hint is still due), the
            // photo taken or picked, the analysis' status as the scanner's middleware sets it (a failed attempt
            // counts towards offering the search), a retake back to capture, the hint seen.
            is CalorieTrackerAction.BraleRoAction.ScannerOpened -> withAiSearch(state) {
                AiSearchState(analyzingStatus = Idle, shouldShowAiBarcodeUserHint = it?.shouldShowAiBarcodeUserHint)
            }
            is CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected ->
                withAiSearch(state) { it?.copy(analyzingPhotoUri = action.path) }
            is CalorieTrackerAction.AiMealScannerAction.AiMealScannerGalleryPhotoSelected ->
                withAiSearch(state) { it?.copy(analyzingPhotoUri = action.path) }
            is CalorieTrackerAction.BraleRoAction.SetAnalysisState -> withAiSearch(state) {
                val search = it ?: AiSearchState(analyzingStatus = Idle)
                val failed = action.analyzingStatus is AiSearchState.AnalyzingStatus.Failure
                search.copy(analyzingStatus = action.analyzingStatus, attemptsCount = search.attemptsCount + if (failed) 1 else 0)
            }
            is CalorieTrackerAction.BraleRoAction.RetakeClicked ->
                withAiSearch(state) { it?.copy(analyzingStatus = Idle, analyzingPhotoUri = null) }
            is CalorieTrackerAction.BraleRoAction.SetShouldShowBarcodeHint -> withAiSearch(state) {
                (it ?: AiSearchState(analyzingStatus = Idle)).copy(shouldShowAiBarcodeUserHint = action.shouldShow)
            }
            else -> state
        }
    }

    private fun withAiSearch(
        state: CalorieTrackerState.Loaded,
        change: (AiSearchState?) -> AiSearchState?,
    ): CalorieTrackerState.Loaded =
        state.copy(searchState = state.searchState.copy(aiSearchState = change(state.searchState.aiSearchState)))

    private fun withAiSummary(
        state: CalorieTrackerState.Loaded,
        change: (AiSummaryState?) -> AiSummaryState?,
    ): CalorieTrackerState.Loaded =
        state.copy(searchState = state.searchState.copy(aiSummaryState = change(state.searchState.aiSummaryState)))

    /**
     * The food score screen's slice, as FoodScoreReducer (of the other FoodScoreState version) does it: a score
     * opened starts loading for its meal, then holds its details or the failure; a patch of the meal's dishes
     * (the AI summary's update) changes the meal and loads again.
     */
    private fun reduceFoodScore(state: FoodScoreState, action: CalorieTrackerAction.FoodScoreAction): FoodScoreState =
        when (action) {
            is CalorieTrackerAction.FoodScoreAction.OpenFoodScore -> FoodScoreState(action.metadata, FoodScoreState.Status.Loading)
            is CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails -> state.copy(status = FoodScoreState.Status.Loading)
            is CalorieTrackerAction.FoodScoreAction.FoodScoreDetailsLoadingSucceed -> FoodScoreState(
                metadata = action.foodScoreMetadata,
                status = FoodScoreState.Status.Loaded(
                    details = action.foodScoreDetails,
                    entries = action.foodScoreMetadata.entries,
                    imageUrl = action.foodScoreMetadata.imageUrl,
                    mealType = action.foodScoreMetadata.mealType,
                    viewSource = action.foodScoreMetadata.viewSource,
                ),
            )
            is CalorieTrackerAction.FoodScoreAction.FoodScoreDetailsLoadingFailed -> state.copy(status = FoodScoreState.Status.Failure(action.error))
            is CalorieTrackerAction.FoodScoreAction.UpdateDishes -> {
                val removed = action.request.removeDishes.map { it.id }.toSet()
                val updated = action.request.updateDishes.associateBy { it.id }
                state.copy(
                    metadata = state.metadata?.let { metadata ->
                        metadata.copy(
                            dishes = metadata.dishes.filterNot { it.id in removed }.map { updated[it.id] ?: it } +
                                action.request.newDishes,
                            edited = true,
                        )
                    },
                    status = FoodScoreState.Status.Loading,
                )
            }
            else -> state
        }

    /**
     * The dish opened on the edit meal screen: a loaded or searched dish (findDish), or for an AI
     * summary's dish the summary's own; an id found in none opens nothing.
     */
    private fun dishToEdit(
        state: CalorieTrackerState.Loaded,
        action: CalorieTrackerAction.OpenDishPortionDetails,
    ): app.calorietracker.domain.CalorieTrackerDish? {
        val dishId = action.portion.dishId
        val summaryDish = state.searchState.aiSummaryState?.dishes?.firstOrNull { it.id == dishId }
        if (action.type == EditMealType.EDIT_AI_SUMMARY_DISH && summaryDish != null) return summaryDish.toDomain()
        return runCatching { findDish(state, dishId) }.getOrNull() ?: summaryDish?.toDomain()
    }

    /**
     * Dishes logged from the manual search stand only in its result: they join the loaded dishes
     * and servings, so the diary can name them.
     */
    private fun withSearchedDishes(
        state: CalorieTrackerState.Loaded,
        entries: List<app.calorietracker.domain.CalorieTrackerEntry.Dish>,
    ): CalorieTrackerState.Loaded {
        val result = state.searchState.manualSearchState?.result as? SearchResult2.Success ?: return state
        val logged = entries.map { it.dishId }.toSet() - state.dishes.keys
        val found = result.dishes.filter { it.id in logged }
        return state.copy(
            dishes = state.dishes + found.associateBy { it.id },
            servings = state.servings + result.servings.filterKeys { id -> found.any { id in it.servings } },
        )
    }

    /**
     * Today's diary as the effects loaded it (the repository's today summary): a first load builds
     * the Loaded state, a reload replaces the loaded data and keeps the screen's own (view source,
     * search, the dish being edited, the score).
     */
    private fun reduceHistoryLoaded(
        state: CalorieTrackerState,
        action: CalorieTrackerAction.LocalHistoryLoaded,
    ): CalorieTrackerState.Loaded {
        val history = action.history
        val dishes = history.dishes.associateBy { it.id }
        val servings = history.servings.associateBy { it.id }
        val unsynced = history.unsyncedEntries.associateBy { it.entry.id }
        val images = action.mealTypesToUrls.mapNotNull { (mealType, url) -> url?.let { mealType to it } }.toMap()
        return when (state) {
            is CalorieTrackerState.Loaded -> state.copy(
                todayHistoryEntries = history.historyEntries,
                dishes = state.dishes + dishes,
                servings = state.servings + servings,
                macrosGoal = action.macros,
                calorieUnit = action.unit,
                customCaloriesGoal = action.initialDishes,
                selectedCuisine = action.cuisineType,
                localUnsyncedEntries = unsynced,
                mealTypeImages = images,
            )
            CalorieTrackerState.Initial -> CalorieTrackerState.Loaded(
                viewSource = CalorieTrackerViewSource.UNKNOWN,
                todayHistoryEntries = history.historyEntries,
                dishes = dishes,
                servings = servings,
                searchState = CalorieTrackerSearchState(),
                editMealState = null,
                macrosGoal = action.macros,
                calorieUnit = action.unit,
                customCaloriesGoal = action.initialDishes,
                selectedCuisine = action.cuisineType,
                remoteEntriesSyncStatus = CalorieTrackerSyncStatus.NOT_SYNCED,
                loggingInProgress = false,
                localUnsyncedEntries = unsynced,
                mealTypeImages = images,
                foodScoreState = FoodScoreState(null, FoodScoreState.Status.NoData),
            )
        }
    }
}
