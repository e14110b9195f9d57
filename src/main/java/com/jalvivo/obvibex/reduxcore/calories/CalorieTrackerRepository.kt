/*
 * Declares the operations a calorie tracker middleware offers for the food diary, dish logging,
 * search, barcode scanning and focus screens. Every member in the block above the inner comment is
 * a suspend function; the block below mixes suspend and plain functions, so only some of those
 * need a coroutine. Several members take nested CalorieTrackerAction event classes as parameters,
 * which ties this contract to that action hierarchy. Effect classes in this package call
 * onBarcodeScannerScreenViewed, onIntercomChatClicked, onSuggestionSent and onCancelEditClicked on
 * the store's calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.CalorieTrackerDish
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import app.calorietracker.domain.PatchDishesRequest
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.calorietracker.domain.CalorieTrackerDishPortion
import calorietracker.LoggableDishes
import app.chat.effects.StreamChatState
import app.factories6.FeatureAccessState
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.HealthMetricsState
import healthmetrics.NutritionHistoryState
import logging.LoggingDetails
import profilesync.LoadState

/**
 * Every member returns Unit and none has a default body, so implementers override each one and
 * callers receive no result.
 */
interface CalorieTrackerRepository {
    /**
     * onFendaDexChanged, onFendaDexShown, onFendaDexClosed, onFendaDexDismissed,
     * onFendaDexAccepted and loadFocus all take a FocusLoadState then a Boolean, so only the
     * member name distinguishes these calls.
     */
    suspend fun onFendaDexChanged(fendaDex: FocusLoadState, enabled: Boolean)

    suspend fun onBarcodeToggled(state: CalorieTrackerState, enabled: Boolean)

    suspend fun refreshDiary(state: CalorieTrackerState)

    /**
     * Takes the DishUpdated event itself rather than its fields, so changes to that nested action
     * class change what implementations receive; onDishAction, finishEditing, onAmountFocusLost,
     * onEditAmountFieldFocused and markItemForRemove follow the same pattern.
     */
    suspend fun onDishUpdated(
        event: CalorieTrackerAction.DishLoggingEvent.DishUpdated,
        state: CalorieTrackerState
    )

    suspend fun onDiaryOpened(state: CalorieTrackerState)

    suspend fun onScreenAction(action: CalorieTrackerAction.ScreenAction, state: CalorieTrackerState)

    /**
     * position is a nullable Int, so callers may pass null when there is no list position;
     * addDishToLoggingList takes the same four parameter types in the same order.
     */
    suspend fun onDishLogged(
        dish: CalorieTrackerDishPortion,
        source: CalorieTrackerLoggingSource,
        position: Int?,
        state: CalorieTrackerState
    )

    suspend fun onScreenShown(state: CalorieTrackerState, screenName: String, firstTime: Boolean)

    suspend fun loadFendaDex(state: CalorieTrackerState, fendaDex: FocusLoadState, enabled: Boolean)

    suspend fun onSettingsToggled(enabled: Boolean)

    suspend fun onMealsScreenViewed(state: CalorieTrackerState)

    /**
     * foods is a star-projected List<*>, so element types are not checked here;
     * importBarcodeHistory takes the other four parameters in the same order but uses a typed
     * List<CalorieTrackerDishPortion>.
     */
    suspend fun logFoods(
        foods: List<*>,
        mealType: CalorieTrackerMealType,
        state: CalorieTrackerState,
        source: LogFoodSource,
        shouldLogToFitness: Boolean
    )

    /**
     * Overloaded by the plain logDishFromSearch in the lower block; the two differ in parameter
     * count and types, so Kotlin picks this suspend version only for a String, a dish portion and
     * a state.
     */
    suspend fun logDishFromSearch(query: String, dish: CalorieTrackerDishPortion, state: CalorieTrackerState)

    suspend fun syncDiary()

    suspend fun openMeal(
        mealType: CalorieTrackerMealType,
        state: CalorieTrackerState,
        fendaDex: FocusLoadState,
        enabled: Boolean
    )

    /**
     * ProcessMealSaveEffect calls this only when the user's properties are LoadState.Loaded,
     * taking isFirstVisit from hardwareState.isFirstVisit() and shouldShowAiCalorieTracker from
     * GlobalState; onFoodDiaryTabOpened takes the same four parameter types.
     */
    suspend fun onIntercomChatClicked(
        consentState: ConsentsState,
        isFirstVisit: Boolean,
        chatState: StreamChatState,
        shouldShowAiCalorieTracker: Boolean
    )

    suspend fun loadMeals(state: CalorieTrackerState)

    suspend fun loadSettings()

    suspend fun onFendaDexShown(fendaDex: FocusLoadState, enabled: Boolean)

    /**
     * reset takes the same types in the same order: a state, a Boolean, then a MeasurementSystem.
     */
    suspend fun onMeasurementChanged(
        state: CalorieTrackerState,
        enabled: Boolean,
        measurementSystem: MeasurementSystem
    )

    suspend fun onFendaDexClosed(fendaDex: FocusLoadState, enabled: Boolean)

    suspend fun searchFood(query: String, state: CalorieTrackerState)

    suspend fun onMealEntriesShown(entry: MealEntry, items: List<*>, state: CalorieTrackerState)

    suspend fun updateNutritionHistory(nutritionHistory: NutritionHistoryState)

    /**
     * details may be null; removeDishFromLoggingList and the plain logPortion take the same four
     * parameter types in this order.
     */
    suspend fun onDishSelected(
        dish: CalorieTrackerDishPortion,
        source: CalorieTrackerLoggingSource,
        details: LoggingDetails?,
        state: CalorieTrackerState
    )

    /**
     * logDishesFromList below takes the same state and LogDishSource pair in the same order.
     */
    suspend fun logDish(state: CalorieTrackerState, source: LogDishSource)

    suspend fun onScreenClosed()

    suspend fun onLoggingOptionSelected(option: CalorieTrackerLoggingOption, state: CalorieTrackerState)

    suspend fun selectMealType(mealType: CalorieTrackerMealType)

    /**
     * DeleteEntryEffect passes the action's isCameraAvailable straight through; the plain
     * trackBarcodeScreenView takes the same single Boolean.
     */
    suspend fun onBarcodeScannerScreenViewed(isCameraAvailable: Boolean)

    /**
     * RemoveItemEffect passes text then originalSearchQuery positionally. Both are Strings, so
     * swapping them would still compile. trackSendSuggestionFood also takes two Strings followed
     * by the state.
     */
    suspend fun onSuggestionSent(text: String, originalSearchQuery: String, state: CalorieTrackerState)

    /**
     * UpdateEntryEffect passes action.isConfirmed first and then the calorie tracker state; the
     * onCancelEditClicked in CalorieTrackerActions has a different parameter list.
     */
    suspend fun onCancelEditClicked(confirmed: Boolean, state: CalorieTrackerState)

    suspend fun loadDiary(state: CalorieTrackerState)

    suspend fun onFendaDexClicked(state: CalorieTrackerState, fendaDex: FocusLoadState)

    suspend fun onSearchResultsShown(state: CalorieTrackerState, query: String, isEmpty: Boolean)

    suspend fun onDiaryClosed(state: CalorieTrackerState)

    /**
     * Takes six inputs, from the feature focus state to feature access and a closing Boolean;
     * trackDiaryAccess below lists the same six types in the same order.
     */
    suspend fun loadDashboard(
        state: CalorieTrackerState,
        fendaDex: FocusLoadState,
        loadState: LoadState,
        fitnessState: FitnessPermissionsUiState,
        featureAccess: FeatureAccessState,
        enabled: Boolean
    )

    /**
     * Both lists are star-projected, so nothing here checks that they hold dishes and portions or
     * that their lengths match; applyFilter and saveMeals take typed lists instead.
     */
    suspend fun saveDishes(dishes: List<*>, portions: List<*>)

    suspend fun onEditOpened(state: CalorieTrackerState)

    suspend fun onFendaDexDismissed(fendaDex: FocusLoadState, enabled: Boolean)

    suspend fun onFendaDexAccepted(fendaDex: FocusLoadState, enabled: Boolean)

    suspend fun onSearchClosed()

    suspend fun onDishAction(
        action: CalorieTrackerAction.DishLoggingEvent.DishAction,
        state: CalorieTrackerState
    )

    suspend fun logMealEntry(entry: MealEntry, state: CalorieTrackerState)

    suspend fun onMacrosOpened(state: CalorieTrackerState)

    suspend fun onPremiumFeatureClicked(state: CalorieTrackerState, featureAccess: FeatureAccessState)

    suspend fun onWeekViewed(state: CalorieTrackerState)

    suspend fun onHistoryOpened(state: CalorieTrackerState)

    suspend fun finishEditing(
        action: CalorieTrackerAction.DishLoggingEvent.FinishEditing,
        state: CalorieTrackerState,
        featureAccess: FeatureAccessState,
        measurementSystem: MeasurementSystem
    )

    suspend fun deleteDish(dish: CalorieTrackerDishPortion, state: CalorieTrackerState)

    suspend fun onCalendarOpened(state: CalorieTrackerState)

    suspend fun onAmountFocusLost(
        action: CalorieTrackerAction.DishLoggingEvent.AmountFocusLost,
        state: CalorieTrackerState
    )

    suspend fun onDiaryToggled(state: CalorieTrackerState, expanded: Boolean)

    suspend fun onMealTypeClicked(
        mealType: CalorieTrackerMealType,
        expanded: Boolean,
        fendaDex: FocusLoadState
    )

    suspend fun onSearchOpened(state: CalorieTrackerState)

    suspend fun logFood(
        dishes: LoggableDishes,
        source: LogFoodSource,
        state: CalorieTrackerState
    )

    suspend fun onScannerOpened(state: CalorieTrackerState)

    suspend fun addMeal(
        mealType: CalorieTrackerMealType,
        state: CalorieTrackerState,
        fendaDex: FocusLoadState
    )

    suspend fun onMacrosToggled(state: CalorieTrackerState, enabled: Boolean)

    suspend fun addDishToLoggingList(dishPortionVolume: CalorieTrackerDishPortion, loggingIntermediateScreenSource: CalorieTrackerLoggingSource, dishNumInSearch: Int?, calorieTrackerState: CalorieTrackerState)
    suspend fun applyFocus(calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState)
    suspend fun clearAnalysis()
    suspend fun clearSelection()
    suspend fun dismissDialog(calorieTrackerState: CalorieTrackerState)
    suspend fun exportMealLog(uniqueDishId: String, dishPortion: CalorieTrackerDishPortion, state: CalorieTrackerState)
    suspend fun fetchRecipes()
    suspend fun importBarcodeHistory(dishPortions: List<CalorieTrackerDishPortion>, mealType: CalorieTrackerMealType, state: CalorieTrackerState, fromSource: LogFoodSource, aiMealScannerFeatureFlag: Boolean)
    suspend fun loadDailyTargets(calorieTrackerState: CalorieTrackerState)
    suspend fun loadFocus(fendaDexState: FocusLoadState, shouldShowAiCalorieTracker: Boolean)
    suspend fun onAddedFoodCartViewed(calorieTrackerState: CalorieTrackerState)
    suspend fun onBackClicked(calorieTrackerState: CalorieTrackerState, isSystemBack: Boolean)
    suspend fun onEditAmountDoneClicked(state: CalorieTrackerState)
    suspend fun onEditAmountFieldFocused(focused: CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused, state: CalorieTrackerState)
    suspend fun onEditServingClicked(calorieTrackerState: CalorieTrackerState, isStandardServing: Boolean)
    suspend fun onEditServingDoneClicked(calorieTrackerState: CalorieTrackerState, servingInfo: String, isStandardServing: Boolean)
    suspend fun onExitCancelled(calorieTrackerState: CalorieTrackerState)
    suspend fun onExitConfirmed(calorieTrackerState: CalorieTrackerState)
    suspend fun onMealDishesExpandClicked(mealType: CalorieTrackerMealType, isNowExpanded: Boolean, fendaDexState: FocusLoadState)
    suspend fun onRemoveLastDishDialogShown(calorieTrackerState: CalorieTrackerState)
    suspend fun onSearchResultAdded(calorieTrackerState: CalorieTrackerState)
    suspend fun onSearchViewed(calorieTracker: CalorieTrackerState, featureAccessState: FeatureAccessState)
    suspend fun onServingScreenViewed(calorieTrackerState: CalorieTrackerState)
    suspend fun onViewFoodScoreClicked(mealType: CalorieTrackerMealType, calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState)
    suspend fun openCameraPreview(calorieTrackerState: CalorieTrackerState)
    suspend fun openDishPortionDetails(dishLogModel: CalorieTrackerAction.OpenDishPortionDetails, state: CalorieTrackerState)
    suspend fun openSearch(calorieTrackerState: CalorieTrackerState)
    /**
     * patchDishes and handleLogFood take a PatchDishesRequest, a LogFoodSource and a state in the
     * same order.
     */
    suspend fun patchDishes(request: PatchDishesRequest, fromSource: LogFoodSource, state: CalorieTrackerState)
    suspend fun persistDraft(dishType: CalorieTrackerMealType)
    suspend fun processSearchQuery(input: ScanValue, calorieTrackerState: CalorieTrackerState)
    suspend fun removeLoggedDish(loggedDishId: String, calorieTrackerState: CalorieTrackerState)
    suspend fun saveAnalysis(selectedLoggingOption: CalorieTrackerLoggingOption, calorieTrackerState: CalorieTrackerState)
    suspend fun saveFocus(calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState, isFromLoggingPopup: Boolean)
    suspend fun setFeedbackEnabled(enabled: Boolean)
    suspend fun showLoading(isLoading: Boolean)
    /**
     * from is a free-form String and wasSuggestionSent a Boolean; trackSendSuggestionClose takes
     * the same three types in the same order.
     */
    suspend fun updateMealName(state: CalorieTrackerState, from: String, wasSuggestionSent: Boolean)
    suspend fun markItemForRemove(action: CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove, calorieTrackerState: CalorieTrackerState)
    suspend fun reset(calorieTrackerState: CalorieTrackerState, canBeCanceled: Boolean, measurementSystem: MeasurementSystem)
    suspend fun updateDishInLoggingList(dishPortion: CalorieTrackerDishPortion, calorieTrackerState: CalorieTrackerState)
    suspend fun onQueryResultSuccess(dishLoggingInput: ScanValue, queryDishes: List<CalorieTrackerDish>, calorieTrackerState: CalorieTrackerState)
    suspend fun applyFilter(dishes: List<CalorieTrackerDish>, servings: List<CalorieTrackerServing>)
    suspend fun removeDishFromLoggingList(dishPortion: CalorieTrackerDishPortion, loggingSource: CalorieTrackerLoggingSource, dishLoggingInfo: LoggingDetails?, calorieTrackerState: CalorieTrackerState)
    /**
     * The widest member here: besides the calorie tracker and focus state, it needs the
     * meals-by-date LoadState, health metrics, feature access and a Boolean, so its caller must
     * have all of them at hand.
     */
    suspend fun onScreenViewed(calorieTrackerState: CalorieTrackerState, fendaDexState: FocusLoadState, mealsByDateLoading: LoadState, healthMetricsState: HealthMetricsState, featureAccessState: FeatureAccessState, shouldShowAiCalorieTracker: Boolean)

    // The members CalorieTrackerEffects implements under its own names (its first-commit
    // overrides); the members above are answered there by meaning.
    fun navigateToFoodDiaryInfo(focusState: FocusLoadState, fromSystem: Boolean)
    /**
     * From here on, members declared with plain fun cannot suspend and can be called from any
     * code, while those marked suspend still need a coroutine.
     */
    fun logManualSearchResult(state: CalorieTrackerState, fromSystem: Boolean)
    suspend fun syncCalorieHistory(state: CalorieTrackerState)
    fun handleEditMealWeightAction(action: CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused, state: CalorieTrackerState)
    fun logSearchQuit(state: CalorieTrackerState)
    fun openEditMealScreen(action: CalorieTrackerAction.OpenDishPortionDetails, state: CalorieTrackerState)
    fun logDishFromSearch(weight: CalorieTrackerDishPortion, loggingSource: CalorieTrackerLoggingSource, positionInList: Int?, state: CalorieTrackerState)
    /**
     * Go by the types: in this block several parameters named action hold a CalorieTrackerState,
     * as here and in logFoodEntryAdded, onBarcodeScanned, logSearchResultSelected, addDishToMeal,
     * trackDiaryAccess and trackCartEdit.
     */
    fun logMealWeightEdited(action: CalorieTrackerState, isManuallyClosed: Boolean, measurementSystem: MeasurementSystem)
    /**
     * logFoodDiaryHomeShown, logFoodDiaryHomeClosed, trackFoodDiaryHomeShown and
     * trackFoodDiaryShown each take a FocusLoadState then a Boolean, and all four are plain
     * functions.
     */
    fun logFoodDiaryHomeShown(focusState: FocusLoadState, isFromHome: Boolean)
    fun logFoodDiaryHomeClosed(focusState: FocusLoadState, isFromHome: Boolean)
    suspend fun logFoodEntryAdded(mealType: CalorieTrackerMealType, action: CalorieTrackerState, focusState: FocusLoadState, isHomeEntrance: Boolean)
    suspend fun onFoodDiaryTabOpened(consentsState: ConsentsState, isNewChat: Boolean, streamChatState: StreamChatState, isFromHome: Boolean)
    suspend fun onBarcodeScanned(action: CalorieTrackerState)
    /**
     * searchInput is a ScanValue paired with the dishes found; onQueryResultSuccess takes the same
     * types in the same order.
     */
    fun logSearchResultSelected(searchInput: ScanValue, dishes: List<CalorieTrackerDish>, action: CalorieTrackerState)
    suspend fun refreshFoodScore()
    suspend fun syncDailyTotals()
    suspend fun syncMobileHealthData(historyState: NutritionHistoryState)
    suspend fun addDishToMeal(id: String, action: CalorieTrackerState)
    /**
     * dispose takes no arguments and is not suspend, so it can run where no coroutine is
     * available.
     */
    fun dispose()
    fun logPortion(portion: CalorieTrackerDishPortion, source: CalorieTrackerLoggingSource, loggingInfo: LoggingDetails?, state: CalorieTrackerState)
    fun trackDishSearchCancel(state: CalorieTrackerState)
    fun trackFoodDiaryScreen(state: CalorieTrackerState, focusState: FocusLoadState)
    fun trackBarcodeScreenView(isAvailable: Boolean)
    fun trackSendSuggestionFood(foodString: String, dishName: String, state: CalorieTrackerState)
    fun trackSendSuggestionClose(state: CalorieTrackerState, from: String, shouldTrack: Boolean)
    suspend fun openCalorieTrackerSearch(state: CalorieTrackerState)
    suspend fun loadSuggestions(mealType: CalorieTrackerMealType)
    suspend fun handleLoggingOption(option: CalorieTrackerLoggingOption, state: CalorieTrackerState)
    suspend fun logDishesFromList(state: CalorieTrackerState, source: LogDishSource)
    suspend fun onEditMealWeightClose(isLeave: Boolean, state: CalorieTrackerState)
    suspend fun trackDiaryAccess(action: CalorieTrackerState, featureState: FocusLoadState, userState: LoadState, permissionsUiState: FitnessPermissionsUiState, accessState: FeatureAccessState, isHealthConnectPermissionsRequested: Boolean)
    /**
     * The only member here with a callback-style parameter: onSuccess is an
     * OnActionSideEffectInvoker, named by its full package because it is not imported.
     */
    suspend fun saveMeals(dishes: List<CalorieTrackerDish>, servings: List<CalorieTrackerServing>, onSuccess: app.sideeffect.OnActionSideEffectInvoker)
    fun trackCartEdit(action: CalorieTrackerState)
    fun trackFoodDiaryHomeShown(featureState: FocusLoadState, isHealthConnectPermissionsRequested: Boolean)
    fun trackFoodDiaryShown(featureState: FocusLoadState, isHealthConnectPermissionsRequested: Boolean)
    fun navigateToCuisineType()
    /**
     * Takes the same MarkItemForRemove event and state as markItemForRemove above, but as a plain
     * function.
     */
    fun trackEditWeightSearch(action: CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove, state: CalorieTrackerState)
    suspend fun handleSearchAction(searchInput: ScanValue, state: CalorieTrackerState)
    fun logSearchResults(state: CalorieTrackerState)
    fun trackDishNameChanged(state: CalorieTrackerState)
    /**
     * Same parameter types as onAmountFocusLost above: an AmountFocusLost event, then the state.
     */
    suspend fun updateSearchItemScore(event: CalorieTrackerAction.DishLoggingEvent.AmountFocusLost, state: CalorieTrackerState)
    fun trackEditMealSaved(state: CalorieTrackerState, isStandard: Boolean)
    /**
     * trackMealTypeToggled, onMealDishesExpandClicked and onMealTypeClicked share the parameter
     * types meal type, Boolean and FocusLoadState, in that order.
     */
    fun trackMealTypeToggled(type: CalorieTrackerMealType, isExpanded: Boolean, fendaDex: FocusLoadState)
    fun showEditMealSheet(state: CalorieTrackerState)
    suspend fun handleLogFood(request: PatchDishesRequest, source: LogFoodSource, state: CalorieTrackerState)
    fun trackEditMealWeight(state: CalorieTrackerState)
    /**
     * showFoodScores, onViewFoodScoreClicked and addMeal take a meal type, a state and a
     * FocusLoadState in that order; logFoodEntryAdded adds a Boolean after them.
     */
    suspend fun showFoodScores(type: CalorieTrackerMealType, state: CalorieTrackerState, fendaDex: FocusLoadState)
    fun trackEditMealWeightSearch(state: CalorieTrackerState, isEnabled: Boolean)
}
