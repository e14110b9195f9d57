/*
 * Declares the actions the calorie tracker's Redux store takes in, as one sealed hierarchy under
 * CalorieTrackerAction, which implements ReduxAction. Related events sit in nested sealed groups,
 * such as the AI meal scanner, food score, dish log, dish logging, BraleRo, meal entry and dish
 * groups. Each group is itself a CalorieTrackerAction, so a when can match a whole group with one
 * is check or list its members exhaustively. Payloads are read-only vals, and the only logic is a
 * few companion invoke overloads and one hand-written equals. Several simple names recur across
 * groups, so those must be referred to through their enclosing class.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.PatchDishesRequest
import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.util.ArrayList
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Locale
import logging.LoggingDetails
import redux.ReduxAction

/**
 * Events without a payload are data objects, so each has a single instance, equals only itself and
 * prints its simple name. Events with a payload are data classes, which compare, hash and copy by
 * every constructor value, including lists and maps by their contents.
 */
sealed class CalorieTrackerAction : ReduxAction {

    // Calories Settings
    data object CalorieSettingsClicked : CalorieTrackerAction()

    /** Dishes and servings fetched for the current meal plan, handed to the tracker. */
    data class DishesLoaded(
        val dishes: List<CalorieTrackerDish>,
        val servings: List<CalorieTrackerServing>,
    ) : CalorieTrackerAction()
    data object CalorieSettingsGoalClicked : CalorieTrackerAction()
    data object CalorieSettingsUnitClicked : CalorieTrackerAction()
    data object CalorieSettingsInfoViewed : CalorieTrackerAction()
    /**
     * The three restore-defaults objects name the steps of one confirmation for the calorie
     * settings and carry no data, so the values to restore are not part of any of these actions.
     */
    data object CalorieSettingsRestoreDefaultsClicked : CalorieTrackerAction()
    data object CalorieSettingsRestoreDefaultsCancelled : CalorieTrackerAction()
    data object CalorieSettingsRestoreDefaultsConfirmed : CalorieTrackerAction()

    // Macros
    data object MacrosSettingsClicked : CalorieTrackerAction()
    /**
     * Names the single Macronutrient whose edit was opened; a whole goal only arrives later, with
     * MacrosEditSaveClicked.
     */
    data class MacrosEditClicked(val macronutrient: Macronutrient) : CalorieTrackerAction()
    /**
     * Same three-step shape as the calorie settings' restore defaults, but these are unrelated
     * objects, so a when branch for one never matches the other.
     */
    data object MacrosRestoreDefaultsClicked : CalorieTrackerAction()
    data object MacrosRestoreDefaultsCancelled : CalorieTrackerAction()
    data object MacrosRestoreDefaultsConfirmed : CalorieTrackerAction()
    /**
     * Carries both the new goal and the one it replaces, so whoever handles it can compare them,
     * for instance to tell which nutrients changed, without reading the old goal from state.
     */
    data class MacrosEditSaveClicked(
        val macrosGoal: CalorieTrackerMacrosGoal,
        val previousGoal: CalorieTrackerMacrosGoal,
    ) : CalorieTrackerAction()

    /**
     * Of the discard steps only this request carries a value, an Int named total; the confirm and
     * cancel objects below carry none.
     */
    data class MacrosDiscardChangesRequested(val total: Int) : CalorieTrackerAction()
    data object MacrosDiscardChangesConfirmed : CalorieTrackerAction()
    data object MacrosDiscardChangesCancelled : CalorieTrackerAction()

    /**
     * The tracker's local data, loaded one piece after another (the effects' loadFoodScore): the
     * history, macros goal, calorie unit, cuisine, the custom calories goal (initialDishes, as the
     * effects name it) and each meal type's photo.
     */
    data class LocalHistoryLoaded(
        val history: app.calorietracker.domain.CalorieTrackerAggregatedHistory,
        val macros: CalorieTrackerMacrosGoal,
        val unit: CalorieUnit,
        val cuisineType: CuisineType,
        val initialDishes: app.calorietracker.domain.Calories?,
        val mealTypesToUrls: Map<CalorieTrackerMealType, String?>,
    ) : CalorieTrackerAction()

    // Add Meal
    data class AddDailyMealClicked(val mealType: CalorieTrackerMealType) : CalorieTrackerAction()
    /**
     * One action covers both directions: the meal type says which dish list, and isExpanded gives
     * the Boolean that goes with it.
     */
    data class MealDishesExpandClicked(
        val mealType: CalorieTrackerMealType,
        val isExpanded: Boolean,
    ) : CalorieTrackerAction()

    // Logging
    data class LoggingOptionSelected(val selectedLoggingOption: CalorieTrackerLoggingOption) :
        CalorieTrackerAction()

    data object LoggingOptionsPopupViewed : CalorieTrackerAction()

    /**
     * Not the same as DishAction.BackClicked. Inside DishAction's body the bare name resolves to
     * that nested object, and elsewhere in this hierarchy to this one. The two are never equal.
     */
    data object BackClicked : CalorieTrackerAction()

    // Calorie info and goal
    data object CalorieInfoClicked : CalorieTrackerAction()
    data object IntercomChatClicked : CalorieTrackerAction()
    data object CircleEditClicked : CalorieTrackerAction()
    data object CuisineTypeClicked : CalorieTrackerAction()
    data object CalorieSettingsBackClicked : CalorieTrackerAction()
    /**
     * Also declared in DishAction; as separate data objects the two never compare equal, so a when
     * branch for one does not catch the other.
     */
    data object BackToCTClicked : CalorieTrackerAction()
    /**
     * Holds the goal as a Double and caloriesGoalDelta as an Int side by side, so a handler has
     * both without recomputing one from state.
     */
    data class DailyGoalCaloriesSaveClicked(
        val dailyGoalCalories: Double,
        val caloriesGoalDelta: Int,
    ) : CalorieTrackerAction()

    data class DailyGoalUnitSaveClicked(val unit: CalorieUnit) : CalorieTrackerAction()
    data class CuisineSelected(val cuisineType: CuisineType) : CalorieTrackerAction()
    /**
     * Unlike CuisineSelected, this adds newCuisineSelected, a Boolean that lets two cases be told
     * apart under one action type.
     */
    data class ChangeCuisine(
        val cuisineType: CuisineType,
        val newCuisineSelected: Boolean,
    ) : CalorieTrackerAction()

    data class ViewFoodScoreClicked(val mealType: CalorieTrackerMealType) : CalorieTrackerAction()
    /**
     * Carries a whole CalorieTrackerMacrosGoal rather than a single nutrient, so the payload
     * covers every macro target at once.
     */
    data class UpdateMacros(val macros: CalorieTrackerMacrosGoal) : CalorieTrackerAction()
    data object SyncRemoteHistory : CalorieTrackerAction()

    // AI meal scanner
    sealed class AiMealScannerAction : CalorieTrackerAction() {
        // isFromLoggingPopup tells the entry point apart; DishLoggingEvent.BarcodeScannerClicked
        // carries the same flag for the barcode scanner.
        data class AiMealScannerClicked(val isFromLoggingPopup: Boolean) : AiMealScannerAction()
        data object OpenAiMealScanner : AiMealScannerAction()
        // The Load and Update names pair up. LoadIsAiMealScannerNew carries nothing, and
        // UpdateIsAiMealScannerNew carries the Boolean value. The barcode hint pair below follows
        // the same names, but its update carries no value.
        data object LoadIsAiMealScannerNew : AiMealScannerAction()
        data class UpdateIsAiMealScannerNew(val isNew: Boolean) : AiMealScannerAction()
        data object LoadShouldShowAiBarcodeHint : AiMealScannerAction()
        data object UpdateShouldShowAiBarcodeHint : AiMealScannerAction()
        data class AiMealScannerCaptureScreenViewed(val isCameraAvailable: Boolean) : AiMealScannerAction()
        data object AiMealScannerCapturePhotoTap : AiMealScannerAction()
        data class AiMealScannerCaptureFlashlightTap(val isOn: Boolean) : AiMealScannerAction()
        // Errors here are plain Strings, so two of these compare equal whenever the texts match,
        // unlike the Throwable payload in AiMealScannerPhotoRetakeClicked.
        data class AiMealScannerCapturedPhotoError(val error: String) : AiMealScannerAction()
        data class AiMealScannerPhotoCaptureFailed(val reason: String) : AiMealScannerAction()
        // PhotoSelected and GalleryPhotoSelected both carry a path String; only the action type
        // separates the two.
        data class AiMealScannerPhotoSelected(val path: String) : AiMealScannerAction()
        data class AiMealScannerGalleryPhotoSelected(val path: String) : AiMealScannerAction()
        data object AiMealScannerSelectFromGalleryClicked : AiMealScannerAction()
        data class AiMealScannerSearchFoodClicked(val mealType: CalorieTrackerMealType) : AiMealScannerAction()
        data object AiMealScannerAnalysisScreenViewed : AiMealScannerAction()
        data object AiMealScannerFailScreenViewed : AiMealScannerAction()
        // reason is a Throwable, and Throwable keeps identity equals. Two retake actions are
        // therefore equal only when they hold the very same exception instance, even if their
        // messages match.
        data class AiMealScannerPhotoRetakeClicked(
            val reason: Throwable,
            val recognitionType: BraleRoAnalysisType,
        ) : AiMealScannerAction()

        // analyzingStatus is nullable, so an exit can be reported with no analysis status at all;
        // isSystemButton is reported alongside it.
        data class AiMealScannerExitClicked(
            val isSystemButton: Boolean,
            val analyzingStatus: AiSearchState.AnalyzingStatus?,
        ) : AiMealScannerAction()

        data object BarcodeHintScreenViewed : AiMealScannerAction()
        data object BarcodeHintGotItCLick : AiMealScannerAction()
        // Also declared as DishLoggingEvent.CameraErrorOccurred; the two are distinct objects and
        // match different when branches.
        data object CameraErrorOccurred : AiMealScannerAction()
        data object GalleryPreviewScreenViewed : AiMealScannerAction()
        data object GalleryPreviewConfirmClicked : AiMealScannerAction()
        data object GalleryPreviewErrorOccurred : AiMealScannerAction()
    }

    // Stories
    sealed class StoriesAction : CalorieTrackerAction() {
        /**
         * Back, next and close each carry the AiCalorieTrackerStoriesPage they happened on;
         * StoriesFinished and StoriesTryLaunched carry no page.
         */
        data class StoriesBackClicked(val storiesPage: AiCalorieTrackerStoriesPage) : StoriesAction()
        data class StoriesNextClicked(val storiesPage: AiCalorieTrackerStoriesPage) : StoriesAction()
        data class StoriesClosed(val storiesPage: AiCalorieTrackerStoriesPage) : StoriesAction()
        data object StoriesFinished : StoriesAction()
        data object StoriesTryLaunched : StoriesAction()
    }

    // Food score
    sealed class FoodScoreAction : CalorieTrackerAction() {
        /** The food score's meal changed by a patch of its dishes (the effects' handleLogFood). */
        data class UpdateDishes(val request: PatchDishesRequest) : FoodScoreAction()
        /**
         * Opens the food score with its metadata only; details come through LoadFoodScoreDetails
         * and one of its two outcome actions below.
         */
        data class OpenFoodScore(val metadata: FoodScoreState.FoodScoreMetadata) : FoodScoreAction()
        /**
         * isReload separates a first load from a repeat, and errorType is nullable, so a load can
         * be requested with or without an error attached.
         */
        data class LoadFoodScoreDetails(val isReload: Boolean, val errorType: ErrorType?) : FoodScoreAction()
        /**
         * Throwable payload: equality is by exception instance, so two failures with the same
         * message are different actions.
         */
        data class FoodScoreDetailsLoadingFailed(val error: Throwable) : FoodScoreAction()
        /**
         * The success pairs the details with its own FoodScoreMetadata, so the result carries the
         * metadata it belongs to.
         */
        data class FoodScoreDetailsLoadingSucceed(
            val foodScoreDetails: com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails,
            val foodScoreMetadata: FoodScoreState.FoodScoreMetadata,
        ) : FoodScoreAction()
        data object Viewed : FoodScoreAction()
        data object FoodScoreInfoClicked : FoodScoreAction()
        data object InfoBackClick : FoodScoreAction()
        data object EditFoodClick : FoodScoreAction()
        data object DoneClicked : FoodScoreAction()
        data object BackToCalorieTrackerClicked : FoodScoreAction()
        /**
         * The four macros-balance and banner actions each carry one Macronutrient, named either
         * macros or nutrient; the type is the same.
         */
        data class MacrosBalanceItemClicked(val macros: Macronutrient) : FoodScoreAction()
        data class MacrosBalanceBackClick(val nutrient: Macronutrient) : FoodScoreAction()
        data class MacrosBalanceDoneClick(val nutrient: Macronutrient) : FoodScoreAction()
        data class MealPlansBannerClicked(val macros: Macronutrient) : FoodScoreAction()
    }

    // Serving (edit meal screen)
    sealed class ServingEvent : CalorieTrackerAction() {
        data object ScreenViewed : ServingEvent()
        /**
         * Carries a parsed Double, while DishLoggingEvent.MealAmountChanged carries the raw text
         * as typed.
         */
        data class AmountChanged(val amount: Double) : ServingEvent()
        data object EditAmountClicked : ServingEvent()
        data object EditAmountDoneClicked : ServingEvent()
        data class EditServingClicked(val isStandardServing: Boolean) : ServingEvent()
        /**
         * The done action adds the servingName String to the isStandardServing flag that the click
         * already carried.
         */
        data class EditServingDoneClicked(
            val isStandardServing: Boolean,
            val servingName: String,
        ) : ServingEvent()

        data object OnRemoveLastDishDialogShown : ServingEvent()

        /** Another serving picked on the edit meal screen, with the amount before and the new serving's amount. */
        data class ServingChanged(
            val index: Int,
            val previousAmount: Double,
            val amount: Double,
            val isMinimalWeight: Boolean,
            val measurementSystem: MeasurementSystem,
        ) : ServingEvent()
        /**
         * The payload is a complete CalorieTrackerDishPortion rather than a single changed field.
         */
        data class UpdateDishInLoggingList(val dishPortion: CalorieTrackerDishPortion) : ServingEvent()
        /**
         * Same payload type as BraleRoAction.DishRemoved and DishAction.RemoveDishClicked; the
         * three are told apart only by their action type.
         */
        data class RemoveDishFromAiSummary(val dish: CalorieTrackerAiSummaryDish) : ServingEvent()
    }

    // Barcode scanner
    sealed class BarcodeScannerAction : CalorieTrackerAction() {
        data object Open : BarcodeScannerAction()
        /**
         * The permission and reset actions carry the same pair, a FocusLoadState and the Boolean
         * tabs; Open carries neither.
         */
        data class PermissionViewed(val fendaDex: FocusLoadState, val tabs: Boolean) : BarcodeScannerAction()
        data class PermissionRequested(val fendaDex: FocusLoadState, val tabs: Boolean) : BarcodeScannerAction()
        data class ResetOnboardingStatus(val fendaDex: FocusLoadState, val tabs: Boolean) :
            BarcodeScannerAction()
    }

    // DishLog
    sealed class DishLogAction : CalorieTrackerAction() {
        /**
         * Unlike DishAction.LogDishes, this one also carries fromSource. The two are separate
         * types, so code matching one does not see the other.
         */
        data class LogDishes(
            val dishPortions: List<CalorieTrackerDishPortion>,
            val mealType: CalorieTrackerMealType,
            val fromSource: LogFoodSource,
        ) : DishLogAction()

        /**
         * Each request in this group has a Succeed counterpart: LogDishes, RemoveLoggedDish,
         * UpdateLoggedDish and PatchDishes. LogDishesSucceed carries a list of entries, which the
         * type allows to be empty.
         */
        data class LogDishesSucceed(val historyEntries: List<CalorieTrackerEntry.Dish>) :
            DishLogAction()

        /**
         * Removal is by history id alone; the success returns the full CalorieTrackerEntry.Dish.
         */
        data class RemoveLoggedDish(val id: String) : DishLogAction()
        data class RemoveLoggedDishSucceed(val historyEntry: CalorieTrackerEntry.Dish) :
            DishLogAction()

        /**
         * Pairs the history id with the new portion; the success again returns the whole entry.
         */
        data class UpdateLoggedDish(
            val id: String,
            val dishPortion: CalorieTrackerDishPortion,
        ) : DishLogAction()

        data class UpdateLoggedDishSucceed(val historyEntry: CalorieTrackerEntry.Dish) :
            DishLogAction()

        data class PatchDishes(
            val request: PatchDishesRequest,
            val fromSource: LogFoodSource,
        ) : DishLogAction()

        /**
         * The success carries back the same PatchDishesRequest rather than updated entries, and
         * drops fromSource.
         */
        data class PatchDishesSucceed(val request: PatchDishesRequest) : DishLogAction()

        data class SetLoggingInProgress(val loggingInProgress: Boolean) : DishLogAction()
    }

    /**
     * Top-level ScreenViewed, one of four actions of that name; it carries the
     * CalorieTrackerViewSource and the HealthConnectAccessSource.
     */
    data class ScreenViewed(
        val viewSource: CalorieTrackerViewSource,
        val healthConnectAccessSource: HealthConnectAccessSource,
    ) : CalorieTrackerAction()

    /**
     * historyId is nullable, so a portion can be opened with no history entry behind it.
     */
    data class OpenDishPortionDetails(
        val type: EditMealType,
        val portion: CalorieTrackerDishPortion,
        val historyId: String?,
        val loggingType: CalorieTrackerLoggingType,
        val fromExpandedCart: Boolean,
    ) : CalorieTrackerAction() {
        /**
         * Calls that use these parameter names reach this overload. It always sets historyId to
         * null and forwards isEditMode as fromExpandedCart; for example, isEditMode = true gives
         * historyId null and fromExpandedCart true.
         */
        companion object {
            /**
             * The search edit sheet's form (its mapper): a portion opened from the edit list, whose
             * list is the expanded cart while editing; no history entry.
             */
            operator fun invoke(
                editMealType: EditMealType,
                portion: CalorieTrackerDishPortion,
                loggingDetails: String?,
                loggingType: CalorieTrackerLoggingType,
                isEditMode: Boolean,
            ): OpenDishPortionDetails = OpenDishPortionDetails(editMealType, portion, null, loggingType, isEditMode)
        }
    }

    sealed class DishLoggingEvent : CalorieTrackerAction() {
        data class BackClickedEvent(
            val isSystemBack: Boolean,
        ) : DishLoggingEvent()

        /**
         * fromExpandedCart has a default but comes before dishNumInSearch, which has none. A
         * caller that leaves out fromExpandedCart must therefore pass dishNumInSearch by name.
         */
        data class AddDishToLoggingList(
            val dishPortion: CalorieTrackerDishPortion,
            val loggingSource: CalorieTrackerLoggingSource,
            val loggingType: CalorieTrackerLoggingType,
            val fromExpandedCart: Boolean = false,
            val dishNumInSearch: Int?,
        ) : DishLoggingEvent()

        data object AddedFoodCartViewed : DishLoggingEvent()

        /**
         * Carries only canBeCanceled; DishAction.CancelEditClicked adds areDishesModified, and the
         * two are separate types.
         */
        data class CancelEditClicked(
            val canBeCanceled: Boolean,
        ) : DishLoggingEvent()

        data class CancelEditBottomSheetClicked(
            val isConfirmed: Boolean,
        ) : DishLoggingEvent()

        /**
         * Here ExitConfirmed is a data object with no payload, while DishAction.ExitConfirmed is a
         * data class carrying a BackClickActionType.
         */
        data object ExitConfirmed : DishLoggingEvent()

        data object ExitCancelled : DishLoggingEvent()

        data class EditAmountFieldFocused(
            val uniqueDishId: String,
            val inEditMode: Boolean,
            val isAutoFocus: Boolean,
        ) : DishLoggingEvent() {
            /**
             * Maps hasFocus to inEditMode and keeps the other two values as they are; for example,
             * hasFocus = true gives inEditMode = true. Calls using these argument names reach this
             * overload.
             */
            companion object {
                /** The search edit sheet's form: the field gets focus while editing (true) or to start editing (false). */
                operator fun invoke(uniqueDishId: String, hasFocus: Boolean, isAutoFocus: Boolean): EditAmountFieldFocused =
                    EditAmountFieldFocused(uniqueDishId = uniqueDishId, inEditMode = hasFocus, isAutoFocus = isAutoFocus)
            }
        }

        /**
         * Holds the unparsed, nullable text with the Locale and MeasurementSystem instead of a
         * number, so turning it into an amount is left to whatever reads the action.
         */
        data class AmountFocusLost(
            val uniqueDishId: String,
            val rawAmountText: String?,
            val locale: Locale,
            val measurementSystem: MeasurementSystem,
        ) : DishLoggingEvent() {
            /**
             * Pure renaming: uniqueId, rawText and currentLocale become uniqueDishId,
             * rawAmountText and locale, and measurementSystem passes through unchanged.
             */
            companion object {
                /** The search edit sheet's names for the same values. */
                operator fun invoke(uniqueId: String, rawText: String?, currentLocale: Locale, measurementSystem: MeasurementSystem): AmountFocusLost =
                    AmountFocusLost(uniqueDishId = uniqueId, rawAmountText = rawText, locale = currentLocale, measurementSystem = measurementSystem)
            }
        }

        data class BarcodeScannerScreenViewed(
            val isCameraAvailable: Boolean,
        ) : DishLoggingEvent()

        /**
         * The same isFromLoggingPopup flag as AiMealScannerAction.AiMealScannerClicked, here for
         * the barcode scanner.
         */
        data class BarcodeScannerClicked(
            val isFromLoggingPopup: Boolean,
        ) : DishLoggingEvent()

        data object BarcodeScannerCloseClicked : DishLoggingEvent()

        data object BarcodeScannerBackClicked : DishLoggingEvent()

        data object CameraErrorOccurred : DishLoggingEvent()

        data class OpenSearch(val searchMode: ManualSearchState.SearchMode) : DishLoggingEvent()
        data object SearchViewed : DishLoggingEvent()
        data object SearchResultAdded : DishLoggingEvent()
        /**
         * The query is a ScanValue, not a String. Both outcomes, QueryResultSuccess and
         * QueryResultError, carry that same input back, so a result can be tied to the query that
         * produced it.
         */
        data class ProcessSearchQuery(val input: ScanValue) : DishLoggingEvent()
        data class QueryResultSuccess(
            val searchInput: ScanValue,
            val dishes: List<CalorieTrackerDish>,
            val servings: List<CalorieTrackerServing>,
        ) : DishLoggingEvent()
        /**
         * LoadRecent asks with no payload; RecentLoaded returns the portions together with their
         * dishes and servings.
         */
        data object LoadRecent : DishLoggingEvent()
        /** An amount field lost focus: the typed texts and edited grams left, and the rescaled portions. */
        data class FieldFocusRemoved(
            val enteredAmounts: Map<String, String>,
            val editedAmounts: Map<String, Double>,
            val suggestedPortions: List<CalorieTrackerDishPortion>,
        ) : DishLoggingEvent()
        /** The search for this input failed (the effects' handleSearchAction). */
        data class QueryResultError(val searchInput: ScanValue) : DishLoggingEvent()
        /**
         * The request names the meal type, and the result names it mealType; both are a
         * CalorieTrackerMealType, so suggestions come back tagged with their meal.
         */
        data class LoadSuggestions(val type: CalorieTrackerMealType) : DishLoggingEvent()
        data class SuggestionsLoaded(
            val mealType: CalorieTrackerMealType,
            val suggestions: List<CalorieTrackerDish>,
            val servings: List<CalorieTrackerServing>,
        ) : DishLoggingEvent()
        /** fromQuickEdit: sent from the search's quick (weight) edit, as its one sender, the search edit screen, is. */
        data class MarkItemForRemove(val uniqueDishId: String, val fromQuickEdit: Boolean = true) : DishLoggingEvent()
        /** The recently logged portions with their dishes and servings (the effects' syncDailyTotals). */
        data class RecentLoaded(
            val mealPortions: List<CalorieTrackerDishPortion>,
            val dishes: List<CalorieTrackerDish>,
            val servings: List<CalorieTrackerServing>,
        ) : DishLoggingEvent()
        data class LogDishesFromLoggingListClicked(val isFromExpandedCart: Boolean) : DishLoggingEvent()
        /**
         * Besides the portion, carries the logging source and optional LoggingDetails, whereas
         * DeleteDishClicked carries the portion alone.
         */
        data class RemoveDishFromLoggingList(
            val dishPortion: CalorieTrackerDishPortion,
            val loggingSource: CalorieTrackerLoggingSource,
            val dishLoggingInfo: LoggingDetails?,
        ) : DishLoggingEvent()
        data class DeleteDishClicked(val dishPortion: CalorieTrackerDishPortion) : DishLoggingEvent()
        /**
         * This ScreenViewed identifies the screen by a free-form String, with a firstTime flag.
         */
        data class ScreenViewed(val screenName: String, val firstTime: Boolean) : DishLoggingEvent()
        /**
         * The search edit sheet is closed: saved (with the edited portions, the dish keys marked
         * for removal, the typed amounts and the edited grams) or dismissed (all empty).
         */
        data class FinishEditing(
            val shouldSave: Boolean = false,
            val includeServingId: Boolean = false,
            val changedPortions: List<CalorieTrackerDishPortion>? = null,
            val manualSearchSelectedIds: List<String> = emptyList(),
            val logAllSelected: Boolean = false,
            val manualSearchPortionOverrides: Map<String, Double> = emptyMap(),
            val manualSearchRawAmountTexts: Map<String, String> = emptyMap(),
            val defaultPortions: List<CalorieTrackerDishPortion> = emptyList(),
        ) : DishLoggingEvent()
        /** An edit sheet's amount field took a keystroke: the dish key and the raw text typed. */
        data class MealAmountChanged(val uniqueDishId: String, val userInput: String) : DishLoggingEvent()
        /** The search edit sheet enters its edit mode. */
        class StartEditing : DishLoggingEvent() {
            // StartEditing is a plain class with no fields, and every instance is made equal to
            // every other, so a fresh instance per dispatch still compares equal to the previous
            // one.
            override fun equals(other: Any?): Boolean = other is StartEditing
            // Hashing the class keeps hashCode consistent with that equals: all instances share
            // one hash.
            override fun hashCode(): Int = javaClass.hashCode()
        }
        data class EditDialogClosed(val fromDialog: Boolean) : DishLoggingEvent()
        data object DishUpdated : DishLoggingEvent()
        sealed class DishAction : DishLoggingEvent()

        /**
         * Of the three amount-input steps only Changed carries data, a parsed Double.
         */
        sealed class AmountInput : DishLoggingEvent() {
            data object Opened : AmountInput()
            data class Changed(val amount: Double) : AmountInput()
            data object Confirmed : AmountInput()
        }

        sealed class SuggestionAction : DishLoggingEvent() {
            /**
             * CloseClicked records where it came from as a String and whether a suggestion had
             * been sent.
             */
            data class CloseClicked(val from: String, val wasSuggestionSent: Boolean) : SuggestionAction()
            /**
             * SendClicked carries the suggestion text together with the search query it answers,
             * so both arrive in one action.
             */
            data class SendClicked(val text: String, val originalSearchQuery: String) : SuggestionAction()
            data object SuggestionSent : SuggestionAction()
            data object SuggestionSkipped : SuggestionAction()
        }
    }

    data class RemoteEntriesSyncStatusChanged(val syncStatus: CalorieTrackerSyncStatus) : CalorieTrackerAction()

    /**
     * A LocalDate has no time or zone, so the selection is by calendar day only.
     */
    data class DateSelected(val date: LocalDate) : CalorieTrackerAction()
    data object RefreshRequested : CalorieTrackerAction()
    data object ScreenClosed : CalorieTrackerAction()
    sealed class ScreenAction : CalorieTrackerAction()

    /** The AI meal scanner's camera, analysis, summary and onboarding events. */
    sealed class BraleRoAction : CalorieTrackerAction() {
        data object CameraOpened : BraleRoAction()
        data object CameraClosed : BraleRoAction()
        /**
         * Camera permission outcomes come as two separate objects, granted and denied, rather than
         * one action with a Boolean.
         */
        data object CameraPermissionGranted : BraleRoAction()
        data object CameraPermissionDenied : BraleRoAction()
        data object ScannerOpened : BraleRoAction()
        data class ScannerClosed(val fromDialog: Boolean) : BraleRoAction()
        data object FeatureAvailable : BraleRoAction()
        data object ScanLimitReached : BraleRoAction()
        data class FlashToggled(val enabled: Boolean) : BraleRoAction()
        data object PhotoCaptured : BraleRoAction()
        /**
         * OffsetDateTime equals compares the local date-time and the offset, so the same instant
         * recorded with two offsets gives unequal actions.
         */
        data class PhotoSelected(val photoUri: String, val dateTime: OffsetDateTime) : BraleRoAction()
        data object GalleryOpened : BraleRoAction()
        data object RetakeClicked : BraleRoAction()
        data object RetryClicked : BraleRoAction()
        data object AnalysisStarted : BraleRoAction()
        /**
         * fromCache appears on both AnalysisFinished and SummaryShown, so cached and fresh results
         * go through the same actions and are told apart by this flag.
         */
        data class AnalysisFinished(val fromCache: Boolean) : BraleRoAction()
        data object AnalysisFailed : BraleRoAction()
        data object AnalysisCancelled : BraleRoAction()
        data class SummaryShown(val fromCache: Boolean) : BraleRoAction()
        data object SummaryClosed : BraleRoAction()
        data object DishAdded : BraleRoAction()
        /**
         * Dish-level summary edits carry the CalorieTrackerAiSummaryDish concerned. DishRenamed
         * adds the new name, and PortionChanged adds the MeasurementSystem.
         */
        data class DishRemoved(val dish: CalorieTrackerAiSummaryDish) : BraleRoAction()
        data class DishRenamed(val dish: CalorieTrackerAiSummaryDish, val name: String) : BraleRoAction()
        data class PortionChanged(
            val dish: CalorieTrackerAiSummaryDish,
            val measurementSystem: MeasurementSystem,
        ) : BraleRoAction()
        data object IngredientAdded : BraleRoAction()
        data object IngredientUpdated : BraleRoAction()
        data object IngredientRemoved : BraleRoAction()
        data object EditClicked : BraleRoAction()
        data object EditModeDisabled : BraleRoAction()
        data object LogClicked : BraleRoAction()
        data object HintShown : BraleRoAction()
        data object HintClosed : BraleRoAction()
        data object OnboardingShown : BraleRoAction()
        data object OnboardingClosed : BraleRoAction()
        data object TutorialClicked : BraleRoAction()
        /** The AI analysis moved on (idle, in progress, done or failed). */
        data class SetAnalysisState(val analyzingStatus: AiSearchState.AnalyzingStatus) : BraleRoAction()
        /**
         * SetShouldHighlight and SetShouldShowBarcodeHint each carry the Boolean to set.
         */
        data class SetShouldHighlight(val shouldHighlight: Boolean) : BraleRoAction()
        data class SetShouldShowBarcodeHint(val shouldShow: Boolean) : BraleRoAction()
        /** The summary's changes are being saved. */
        data object SummaryLoading : BraleRoAction()
    }

    /** Events of a meal entry in the food diary. */
    sealed class MealEntryAction : CalorieTrackerAction() {
        data class AddMealClicked(val mealType: CalorieTrackerMealType) : MealEntryAction()
        data object AddFoodClicked : MealEntryAction()
        data class LogMealClicked(val entry: MealEntry) : MealEntryAction()
        data object QuickLogClicked : MealEntryAction()
        data object EditMealClicked : MealEntryAction()
        /**
         * Dishes and portions come as two separate lists, so nothing in the type ties a portion to
         * its dish or makes the lists the same length.
         */
        data class SaveClicked(
            val dishes: List<CalorieTrackerDish>,
            val portions: List<CalorieTrackerDishPortion>,
        ) : MealEntryAction()
        data object UndoClicked : MealEntryAction()
        data object MealSaved : MealEntryAction()
        data object MealDeleted : MealEntryAction()
        data object MealExpanded : MealEntryAction()
        data object MealCollapsed : MealEntryAction()
        /**
         * Like DishLoggingEvent.RemoveDishFromLoggingList, pairs the portion with its logging
         * source and optional LoggingDetails.
         */
        data class DishClicked(
            val dish: CalorieTrackerDishPortion,
            val source: CalorieTrackerLoggingSource,
            val details: LoggingDetails?,
        ) : MealEntryAction()
        data object DishEdited : MealEntryAction()
        data class DishDeleted(val dish: CalorieTrackerDishPortion) : MealEntryAction()
        data object DishFavoriteToggled : MealEntryAction()
        /**
         * This ServingChanged is a payload-free object, unlike ServingEvent.ServingChanged, which
         * carries the amounts and measurement system.
         */
        data object ServingChanged : MealEntryAction()
        data object TimeChanged : MealEntryAction()
        data object NotesChanged : MealEntryAction()
        data object PhotoAdded : MealEntryAction()
        data object PhotoRemoved : MealEntryAction()
        data object EntryMoved : MealEntryAction()
        data object EntryCopied : MealEntryAction()
        data object HistoryOpened : MealEntryAction()
        data object FavoritesOpened : MealEntryAction()
        data object RecentOpened : MealEntryAction()
    }

    /**
     * Inside DishLoggingEvent's body the bare name DishAction means that group's own nested sealed
     * class. Code there must write CalorieTrackerAction.DishAction to reach this one.
     */
    sealed class DishAction : CalorieTrackerAction() {

        data class ExitPopupClick(val isExit: Boolean) : DishAction()

        data class AddMoreClicked(val mealType: CalorieTrackerMealType) : DishAction()

        /**
         * Adds areDishesModified to the canBeCanceled flag that DishLoggingEvent.CancelEditClicked
         * carries alone.
         */
        data class CancelEditClicked(
            val canBeCanceled: Boolean,
            val areDishesModified: Boolean,
        ) : DishAction()

        data class CancelEditBottomSheetClicked(val isConfirmed: Boolean) : DishAction()

        data class BackArrowClick(val areDishesModified: Boolean) : DishAction()

        data object BackToCTClicked : DishAction()

        /**
         * ExitConfirmed, ExitAiSummaryClicked and CancelBackNavigationClicked all carry the
         * BackClickActionType, so each answer keeps the kind of back action it answers.
         */
        data class ExitConfirmed(val backAction: BackClickActionType) : DishAction()

        data class ExitAiSummaryClicked(val backAction: BackClickActionType) : DishAction()

        data class CancelBackNavigationClicked(val backAction: BackClickActionType) : DishAction()

        /**
         * wasInEditMode records the mode before the request, alongside the dish the request is
         * for.
         */
        data class EditModeRequested(
            val dish: CalorieTrackerAiSummaryDish,
            val wasInEditMode: Boolean
        ) : DishAction()

        /**
         * Holds a java.util.ArrayList rather than a List. FoodScoreAction.UpdateDishes is a
         * different action that carries a PatchDishesRequest.
         */
        data class UpdateDishes(
            val dishList: ArrayList<CalorieTrackerAiSummaryDish>
        ) : DishAction()

        data object FeedbackDisliked : DishAction()
        data object FeedbackLiked : DishAction()
        data object FeedbackFormViewed : DishAction()
        data object BackClicked : DishAction()
        data object FeedbackReset : DishAction()
        /**
         * Both loggingType and historyId are nullable, so details can open for a dish with no
         * logging type and no history entry.
         */
        data class DishDetailsClicked(
            val loggingType: AiSummaryLoggingType?,
            val editMealType: EditMealType,
            val portion: CalorieTrackerDishPortion,
            val historyId: String?
        ) : DishAction()
        data class FeedbackFormCloseClicked(
            val isSystemBack: Boolean
        ) : DishAction()
        /**
         * Each of the three answers is optional, but otherText is non-null, so a value must always
         * be passed for it.
         */
        data class FeedbackFormSendClicked(
            val caloriesAnswer: InaccuracyFeedbackOption?,
            val weightAnswer: InaccuracyFeedbackOption?,
            val ingredientsAnswer: IngredientsFeedbackOption?,
            val otherText: String,
        ) : DishAction()
        data object CloseFeedbackForm : DishAction()
        data class FeedbackFormDiscardClick(
            val confirmed: Boolean
        ) : DishAction()

        data object ScreenViewed : DishAction()
        /**
         * query and mealImage default to null, so a summary can be opened with just dishes,
         * source, meal type and analysis type.
         */
        data class OpenAiSummary(
            val dishes: List<CalorieTrackerAiSummaryDish>,
            val source: AiSummarySource,
            val mealType: CalorieTrackerMealType,
            val analysisType: BraleRoAnalysisType,
            val query: String? = null,
            val mealImage: String? = null,
        ) : DishAction()
        data object AiSummaryScreenViewed : DishAction()
        data object SummaryBackClicked : DishAction()
        data class DishRecognized(val item: CalorieTrackerAiSummaryDish) : DishAction()
        data class FoodAdded(val labels: List<String>) : DishAction()
        data class OnKeyboardDoneClicked(val dish: CalorieTrackerAiSummaryDish) : DishAction()
        data class RemoveDishClicked(val dish: CalorieTrackerAiSummaryDish) : DishAction()
        data class RemoveLastDishClicked(val dish: CalorieTrackerAiSummaryDish) : DishAction()
        /**
         * confirmed carries the answer, and aiSummaryScreen is a second flag sent with it.
         */
        data class RemoveLastDishConfirmed(
            val confirmed: Boolean,
            val aiSummaryScreen: Boolean,
        ) : DishAction()

        data object RemoveAllDishClick : DishAction()
        data object RemoveAllScannedDishes : DishAction()
        data class SubmitAllDishRemoval(val confirmed: Boolean) : DishAction()
        /**
         * Unlike DishLogAction.LogDishes, this carries no LogFoodSource.
         */
        data class LogDishes(
            val dishPortions: List<CalorieTrackerDishPortion>,
            val mealType: CalorieTrackerMealType,
        ) : DishAction()

        /**
         * servingId is a nullable Long, so an edit can come with no serving id; uniqueDishId names
         * the dish, and amount is the new Double value.
         */
        data class UpdateDishFromEditMeal(
            val servingId: Long?,
            val uniqueDishId: String,
            val amount: Double,
        ) : DishAction()
    }
}
