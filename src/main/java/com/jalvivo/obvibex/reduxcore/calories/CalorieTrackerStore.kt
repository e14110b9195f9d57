package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import calorietracker.AiFeatureAvailablePredicate
import calorietracker.AiFeatureAvailableReducer
import calorietracker.AiSummaryEditModePredicate
import calorietracker.AiSummaryEditModeReducer
import calorietracker.BarcodeSearchSucceedReducer
import calorietracker.CalorieGoalAchievedPredicate
import calorietracker.CalorieGoalAchievedReducer
import calorietracker.CalorieSearchSelectorMiddleware
import calorietracker.CarbsGoalAchievedPredicate
import calorietracker.FatsGoalAchievedPredicate
import calorietracker.FoodScoreMiddlewareImpl
import calorietracker.LoadInitialCaloriesPredicate
import calorietracker.LoadInitialCaloriesReducer
import calorietracker.ProteinGoalAchievedPredicate
import calorietracker.ProteinGoalAchievedReducer
import app.calories.StoriesMiddleware
import calorietracker.SyncFromInternalSourceEffect
import carbsgoal.CarbsGoalReducer
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import fatsgoal.FatsGoalReducer
import healthmetrics.HistoryAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder

/**
 * Middleware for the calorie tracker. configureStore registers the loading, goal, barcode and AI
 * reducers, and createSideEffects registers one side effect per action type. Every reducer and
 * effect is built with this store instance, and the five collaborators are public vals reachable
 * through it. The property calorieTrackerMiddleware holds a CalorieTrackerRepository.
 */
public class CalorieTrackerStore(
    val calorieTrackerMiddleware: CalorieTrackerRepository,
    val calorieTrackerBraleRoMiddleware: CalorieTrackerBraleRoMiddleware,
    val calorieTrackerSettingsMiddleware: CalorieSearchSelectorMiddleware,
    val foodScoreMiddleware: FoodScoreMiddlewareImpl,
    val calorieTrackerStoriesMiddleware: StoriesMiddleware,
) : Middleware {

    /**
     * Suppressed because the body is a flat list of addReducer calls. Adding a reducer means
     * adding one more call with its own predicate, label and reducer.
     */
    @Suppress("LongMethod")
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Each registration passes the builder, a predicate, a string label and a reducer built
        // with this store. The integer arguments to predicates and reducers are passed through as
        // written; what they select is defined inside those classes.
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            LoadInitialCaloriesPredicate(0),
            "loadInitialCalories",
            LoadInitialCaloriesReducer(this),
        )
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            CalorieGoalAchievedPredicate(0),
            "calorieGoalAchieved",
            CalorieGoalAchievedReducer(0, this),
        )
        // Unlike the other predicates, CarbsGoalAchievedPredicate takes no argument. The carbs and
        // fats registrations use CarbsGoalReducer and FatsGoalReducer from their own packages,
        // both built with 1. The calorie goal reducer above is built with 0.
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            CarbsGoalAchievedPredicate(),
            "carbsGoalAchieved",
            CarbsGoalReducer(1, this),
        )
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            FatsGoalAchievedPredicate(0),
            "fatsGoalAchieved",
            FatsGoalReducer(1, this),
        )
        // The protein goal reducer comes from the calorietracker package and takes only the store,
        // with no integer argument.
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            ProteinGoalAchievedPredicate(0),
            "proteinGoalAchieved",
            ProteinGoalAchievedReducer(this),
        )
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            io.intercom.android.sdk.m5.conversation.ui.components.composer.g0_2(1),
            "barcodeSearchSucceed",
            BarcodeSearchSucceedReducer(this),
        )
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            AiSummaryEditModePredicate(0),
            "aiSummaryEditModeEnabled",
            AiSummaryEditModeReducer(this),
        )
        ReducerBuilder.addReducer(
            flowMibeRioBuilder,
            AiFeatureAvailablePredicate(0),
            "onAiCalorieTrackerFeatureAvailable",
            AiFeatureAvailableReducer(0, this),
        )
    }

    /**
     * The length and complexity checks are suppressed because the body is a flat run of
     * registrations, one per action type. To add a handler, add one onActionSideEffect block with
     * the action type and an effect built with this@CalorieTrackerStore. Check first that no block
     * for that type already exists, since the blocks are not grouped by nesting.
     */
    @Suppress("LongMethod", "ComplexMethod", "CyclomaticComplexMethod")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Inside this block a bare `this` is the scope, not the store. Every effect below must
        // therefore be built with this@CalorieTrackerStore; a bare `this` would hand over the
        // scope instead.
        with(sideEffectsScope) {
            // Every handler below uses ExecutionPolicy.CANCEL_PREVIOUS and is keyed by the action
            // class in its type argument, so each block maps to one action class. Short names
            // repeat across nested types. This one is CalorieTrackerAction.ScreenViewed, which is
            // separate from DishLoggingEvent.ScreenViewed and ServingEvent.ScreenViewed further
            // down, and each has its own effect.
            onActionSideEffect<CalorieTrackerAction.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ScreenViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieInfoClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieInfoClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.IntercomChatClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                IntercomChatClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.OpenSearch>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingOpenSearchEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.SearchViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingSearchViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CircleEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CircleEditClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosSettingsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosSettingsClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieSettingsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieSettingsGoalClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsGoalClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieSettingsUnitClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsUnitClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieSettingsInfoViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsInfoViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosEditClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosEditSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosEditSaveClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.UpdateMacros>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateMacrosEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DailyGoalCaloriesSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DailyGoalCaloriesSaveClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DailyGoalUnitSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DailyGoalUnitSaveClickedEffect(this@CalorieTrackerStore),
            )

            // Restore-defaults for calorie settings is split into three actions, Clicked,
            // Confirmed and Cancelled, each with its own effect. Macros have the same three
            // actions below, registered in the order Cancelled, Confirmed, Clicked.
            onActionSideEffect<CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsRestoreDefaultsClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsRestoreDefaultsConfirmedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CalorieSettingsRestoreDefaultsCancelledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosRestoreDefaultsCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosRestoreDefaultsCancelledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosRestoreDefaultsConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosRestoreDefaultsConfirmedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosRestoreDefaultsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosRestoreDefaultsClickedEffect(this@CalorieTrackerStore),
            )

            // Discard-changes for macros is likewise split into Requested, Confirmed and
            // Cancelled, each with its own effect.
            onActionSideEffect<CalorieTrackerAction.MacrosDiscardChangesRequested>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosDiscardChangesRequestedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosDiscardChangesConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosDiscardChangesConfirmedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MacrosDiscardChangesCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MacrosDiscardChangesCancelledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.AddDailyMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                AddDailyMealClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BackClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ViewFoodScoreClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ViewFoodScoreClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealDishesExpandClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealDishesExpandClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.LoggingOptionsPopupViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoggingOptionsPopupViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.LoggingOptionSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoggingOptionSelectedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingRemoveDishFromLoggingListEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAddDishToLoggingListEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.SearchResultAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingSearchResultAddedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAddedFoodCartViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.SaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntrySaveClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.UndoClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryUndoClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingBarcodeScannerClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerCloseClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingBarcodeScannerCloseClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingBarcodeScannerScreenViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingCancelEditBottomSheetClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.EditMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryEditMealClickedEffect(this@CalorieTrackerStore),
            )

            // DishLogAction has LogDishes, UpdateLoggedDish and RemoveLoggedDish registered here.
            // PatchDishes is registered separately near the end of the method.
            onActionSideEffect<CalorieTrackerAction.DishLogAction.LogDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLogLogDishesEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLogAction.UpdateLoggedDish>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLogUpdateLoggedDishEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLogAction.RemoveLoggedDish>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLogRemoveLoggedDishEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.CuisineSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CuisineSelectedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.SyncRemoteHistory>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncRemoteHistoryEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DateSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DateSelectedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.RefreshRequested>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshRequestedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingMarkItemForRemoveEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.DeleteDishClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingDeleteDishClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingProcessSearchQueryEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingQueryResultSuccessEffect(this@CalorieTrackerStore),
            )

            // This handler is for DishLoggingEvent.LogDishesFromLoggingListClicked and is a
            // different type from DishLogAction.LogDishes above; each has its own effect.
            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingLogDishesFromLoggingListClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingScreenViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.FinishEditing>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingFinishEditingEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.ExitConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingExitConfirmedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingScreenViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.UpdateDishInLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingUpdateDishInLoggingListEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.EditServingClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingEditServingClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.EditAmountClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingEditAmountClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.EditServingDoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingEditServingDoneClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.EditAmountDoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingEditAmountDoneClickedEffect(this@CalorieTrackerStore),
            )

            // ServingEvent.AmountChanged is a different type from
            // DishLoggingEvent.AmountInput.Changed further down, and each has its own effect.
            onActionSideEffect<CalorieTrackerAction.ServingEvent.AmountChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingAmountChangedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ScreenClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ScreenClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingEditAmountFieldFocusedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.EditDialogClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingEditDialogClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.ExitCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingExitCancelledEffect(this@CalorieTrackerStore),
            )

            // MealEntryAction handlers come in several runs. SaveClicked, UndoClicked and
            // EditMealClicked are registered earlier, and ServingChanged, AddMealClicked,
            // NotesChanged and MealSaved are registered later.
            onActionSideEffect<CalorieTrackerAction.MealEntryAction.TimeChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryTimeChangedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.DishEdited>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishEditedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.AddFoodClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryAddFoodClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.EntryMoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryEntryMovedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.EntryCopied>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryEntryCopiedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.DishDeleted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishDeletedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.DishClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.MealCollapsed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealCollapsedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.HistoryOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryHistoryOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.DishFavoriteToggled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishFavoriteToggledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.LogMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryLogMealClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.MealDeleted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealDeletedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.MealExpanded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealExpandedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.FavoritesOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryFavoritesOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.PhotoAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryPhotoAddedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.QuickLogClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryQuickLogClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.RecentOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryRecentOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.PhotoRemoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryPhotoRemovedEffect(this@CalorieTrackerStore),
            )

            // BraleRoAction handlers begin here and continue in several separate runs, down to
            // IngredientRemoved near the end.
            onActionSideEffect<CalorieTrackerAction.BraleRoAction.CameraClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.AnalysisCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisCancelledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.ScannerClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoScannerClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.ScannerOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoScannerOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.FeatureAvailable>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoFeatureAvailableEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.IngredientAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoIngredientAddedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.IngredientUpdated>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoIngredientUpdatedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.DishAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoDishAddedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.CameraPermissionGranted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraPermissionGrantedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.CameraOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.DishRemoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoDishRemovedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.LogClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoLogClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.SummaryShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoSummaryShownEffect(this@CalorieTrackerStore),
            )

            // These are ServingEvent actions even though they sit among the scanner handlers.
            // OnRemoveLastDishDialogShown and, below, RemoveDishFromAiSummary belong to
            // ServingEvent.
            onActionSideEffect<CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingOnRemoveLastDishDialogShownEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.SummaryClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoSummaryClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.EditModeDisabled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoEditModeDisabledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.EditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoEditClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.DishRenamed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoDishRenamedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.HintShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoHintShownEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.ServingEvent.RemoveDishFromAiSummary>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingRemoveDishFromAiSummaryEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.HintClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoHintClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.ServingChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryServingChangedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.AddMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryAddMealClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.AnalysisFailed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisFailedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.GalleryOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoGalleryOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.AnalysisFinished>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisFinishedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.OnboardingClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoOnboardingClosedEffect(this@CalorieTrackerStore),
            )

            // The five StoriesAction types, TryLaunched, NextClicked, BackClicked, Closed and
            // Finished, each have their own effect.
            onActionSideEffect<CalorieTrackerAction.StoriesAction.StoriesTryLaunched>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                StoriesTryLaunchedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.StoriesAction.StoriesNextClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                StoriesNextClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.StoriesAction.StoriesBackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                StoriesBackClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.StoriesAction.StoriesClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                StoriesClosedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.StoriesAction.StoriesFinished>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                StoriesFinishedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.CancelEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingCancelEditClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.LoadSuggestions>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingLoadSuggestionsEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.LoadRecent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingLoadRecentEffect(this@CalorieTrackerStore),
            )

            // AmountInput is a further level of nesting under DishLoggingEvent. Opened, Changed
            // and Confirmed are three distinct types with three effects.
            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.AmountInput.Opened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAmountInputOpenedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.AmountInput.Changed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAmountInputChangedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.AmountInput.Confirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAmountInputConfirmedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.SuggestionAction>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingSuggestionActionEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingBarcodeScannerBackClickedEffect(this@CalorieTrackerStore),
            )

            // This is the only handler keyed on an action outside CalorieTrackerAction. It listens
            // for HistoryAction.SyncFromInternalSource from the healthmetrics package, so this
            // store also reacts when that action is dispatched.
            onActionSideEffect<HistoryAction.SyncFromInternalSource>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncFromInternalSourceEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.NotesChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryNotesChangedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.MealEntryAction.MealSaved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealSavedEffect(this@CalorieTrackerStore),
            )

            // FoodScoreAction handlers come in two runs: these five, and then OpenFoodScore,
            // LoadFoodScoreDetails, Viewed, FoodScoreInfoClicked and EditFoodClick further down.
            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreMacrosBalanceBackClickEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreMacrosBalanceDoneClickEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.BackToCalorieTrackerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreBackToCalorieTrackerClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.InfoBackClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreInfoBackClickEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.MacrosBalanceItemClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreMacrosBalanceItemClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreMealPlansBannerClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.DoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreDoneClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.CameraPermissionDenied>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraPermissionDeniedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.AnalysisStarted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisStartedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.OpenFoodScore>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreOpenFoodScoreEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreLoadFoodScoreDetailsEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.TutorialClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoTutorialClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.RetryClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoRetryClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.OnboardingShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoOnboardingShownEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.ScanLimitReached>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoScanLimitReachedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.PortionChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoPortionChangedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.FlashToggled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoFlashToggledEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.PhotoCaptured>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoPhotoCapturedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.RetakeClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoRetakeClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.PhotoSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoPhotoSelectedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.BraleRoAction.IngredientRemoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoIngredientRemovedEffect(this@CalorieTrackerStore),
            )

            // PatchDishes is the fourth DishLogAction type. The other three are registered
            // together much earlier.
            onActionSideEffect<CalorieTrackerAction.DishLogAction.PatchDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLogPatchDishesEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.Viewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreViewedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.FoodScoreInfoClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreFoodScoreInfoClickedEffect(this@CalorieTrackerStore),
            )

            onActionSideEffect<CalorieTrackerAction.FoodScoreAction.EditFoodClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreEditFoodClickEffect(this@CalorieTrackerStore),
            )
        }
        // Returns the same scope object that was passed in. All registrations were made on it
        // inside the with block, so the caller gets it back with every handler attached.
        return sideEffectsScope
    }

    companion object {
        /**
         * Returns attemptsCount from the AI search state, but only when calorieTrackerState is
         * CalorieTrackerState.Loaded. Any other state gives 0, and so does a null searchState or
         * aiSearchState. For example, Loaded with attemptsCount 3 gives 3, while a state that is
         * not Loaded gives 0. The store argument is never read, which is why the unused-parameter
         * warning is suppressed.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun extractCalorieGoal(store: CalorieTrackerStore, calorieTrackerState: GlobalState): Int =
            (calorieTrackerState.calorieTrackerState as? CalorieTrackerState.Loaded)?.searchState?.aiSearchState?.attemptsCount ?: 0
    }
}
