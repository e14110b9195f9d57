/*
 * Wires calorie-tracker logic into a Redux-style builder through two overrides that do not call
 * each other. configure registers eight state cases, each pairing a selector or predicate with a
 * string label and a reducer. install registers one side effect per action type on the block it
 * receives and returns that same block. Every reducer and effect is built with the store itself,
 * so they all reach the same five collaborators through that one reference. extractCalorieGoal
 * reads a single count out of GlobalState and falls back to 0 when the state is not loaded or a
 * step on the way is null.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.calories.CalorieSearchAiSyncSelector
import calorietracker.AiFeatureAvailableReducer
import calorietracker.AiSummaryEditModePredicate
import calorietracker.AiSummaryEditModeReducer
import calorietracker.BarcodeSearchSucceedReducer
import app.calories.CalorieSearchDefaultSelector
import calorietracker.CalorieGoalAchievedReducer
import app.calories.CalorieSearchCallbacks
import app.calories.calorieSearchCheckCalories
import app.calories.calorieSearchRecentDataSelector
import app.calories.FoodScoreMiddleware
import calorietracker.LoadInitialCaloriesPredicate
import calorietracker.LoadInitialCaloriesReducer
import app.calories.calorieSearchUpdateDataMapper
import calorietracker.ProteinGoalAchievedReducer
import app.calories.StoriesMiddleware
import app.calories.CaloriesSyncEffect
import carbsgoal.CarbsGoalReducer
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import fatsgoal.FatsGoalReducer
import healthmetrics.HistoryAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder

/**
 * The five constructor parameters are public vals, and nothing inside this class reads them. The
 * reducers and effects built below can reach them because each one is given the store instead of
 * separate collaborators. A property added here for one effect is therefore visible to every other
 * reducer and effect as well. The class declares no var properties, so the store itself holds
 * nothing that changes after construction.
 */
public class CalorieTrackerStore(
    val calorieTrackerMiddleware: CalorieTrackerRepository,
    val calorieTrackerBraleRoMiddleware: CalorieTrackerActions,
    val calorieTrackerSettingsMiddleware: CalorieSearchCallbacks,
    val foodScoreMiddleware: FoodScoreMiddleware,
    val calorieTrackerStoriesMiddleware: StoriesMiddleware,
) : Middleware {

    /**
     * Silences only the method-length rule. configure is a straight run of eight builder calls
     * with no branches, while install further down also carries complexity suppressions.
     */
    @Suppress("LongMethod")
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Every case passes three positional arguments: a selector or predicate, a label string,
        // and a reducer built with the store. Plain this works here because configure has no with
        // block, so this is the store. No call reads the result of another, so a case can be added
        // or removed by editing only its own call. The label is a separate literal, so renaming
        // the selector or reducer beside it leaves the label unchanged. This first case builds its
        // predicate with the integer 0 on every configure call.
        flowMibeRioBuilder.defineStateWithCases(
            LoadInitialCaloriesPredicate(0),
            "loadInitialCalories",
            LoadInitialCaloriesReducer(this),
        )
        // In this case and the next three, and again in the last case, the first argument is a
        // value imported from app.calories and passed without a constructor call. The first, sixth
        // and seventh cases instead construct a new predicate on each configure call.
        // CalorieGoalAchievedReducer receives 0 ahead of the store.
        flowMibeRioBuilder.defineStateWithCases(
            CalorieSearchDefaultSelector,
            "calorieGoalAchieved",
            CalorieGoalAchievedReducer(0, this),
        )
        // CarbsGoalReducer here and FatsGoalReducer in the next case come from their own packages,
        // carbsgoal and fatsgoal, while the other reducers are imported from calorietracker. Both
        // receive 1 before the store, where the calorie reducer above receives 0.
        flowMibeRioBuilder.defineStateWithCases(
            calorieSearchCheckCalories,
            "carbsGoalAchieved",
            CarbsGoalReducer(1, this),
        )
        // Same shape as the carbs case: calorieSearchRecentDataSelector is passed as a value and
        // the reducer gets 1 ahead of the store. Each leading integer is written separately at its
        // own call, so changing one does not carry over to the other.
        flowMibeRioBuilder.defineStateWithCases(
            calorieSearchRecentDataSelector,
            "fatsGoalAchieved",
            FatsGoalReducer(1, this),
        )
        // ProteinGoalAchievedReducer takes only the store, with no leading integer, unlike the
        // calorie, carbs and fats reducers registered just above.
        flowMibeRioBuilder.defineStateWithCases(
            calorieSearchUpdateDataMapper,
            "proteinGoalAchieved",
            ProteinGoalAchievedReducer(this),
        )
        // The predicate is referenced by its full calorietracker package name, its only mention in
        // this file, while its reducer comes in through an import from that same package. It is
        // constructed with 1 on each configure call.
        flowMibeRioBuilder.defineStateWithCases(
            calorietracker.BarcodeSearchSucceedPredicate(1),
            "barcodeSearchSucceed",
            BarcodeSearchSucceedReducer(this),
        )
        // Built with 0, like the predicate in the first case. The predicate and the reducer are
        // both new instances on every configure call, so nothing created by an earlier configure
        // is reused here.
        flowMibeRioBuilder.defineStateWithCases(
            AiSummaryEditModePredicate(0),
            "aiSummaryEditModeEnabled",
            AiSummaryEditModeReducer(this),
        )
        // Last of the eight cases. configure returns Unit, and the store keeps no reference to the
        // builder or to any reducer created here, so whatever holds the builder is what keeps
        // these cases.
        flowMibeRioBuilder.defineStateWithCases(
            CalorieSearchAiSyncSelector,
            "onAiCalorieTrackerFeatureAvailable",
            AiFeatureAvailableReducer(0, this),
        )
    }

    /**
     * Suppresses three static-analysis rules for install. Its body has no if, when or loop, only
     * one with block of onAction calls followed by a single return.
     */
    @Suppress("LongMethod", "ComplexMethod", "CyclomaticComplexMethod")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // with makes sideEffectsScope the receiver, so each bare onAction call below is made on
        // that block. Inside the block, plain this would mean sideEffectsScope. That is why every
        // effect is constructed with the labelled this@CalorieTrackerStore: dropping the label
        // would pass the block instead of the store.
        with(sideEffectsScope) {
            // Each registration has the same shape: the action class as the type argument of
            // onAction, ExecutionPolicy.CANCEL_PREVIOUS, and an effect built with the store. The
            // effect is constructed when install runs, once per registration, not once per
            // dispatched action. Every registration in this method passes that same policy, so
            // giving one action another policy means editing only its own call. This ScreenViewed
            // is the direct member of CalorieTrackerAction; DishLoggingEvent, ServingEvent and
            // DishAction each have a ScreenViewed of their own, registered separately further
            // down.
            onAction<CalorieTrackerAction.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ScanEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CalorieInfoClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadFocusEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.IntercomChatClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ProcessMealSaveEffect(this@CalorieTrackerStore),
            )

            // First DishLoggingEvent key. That group recurs in several separate runs below,
            // including its nested AmountInput and SuggestionAction types. Search by type name,
            // rather than scanning one block, when checking whether an event already has a
            // handler.
            onAction<CalorieTrackerAction.DishLoggingEvent.OpenSearch>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DeleteEntryEffect2(this@CalorieTrackerStore),
            )

            // SearchViewed follows OpenSearch as its own key. Each is a distinct type argument, so
            // the two actions get separate effect instances.
            onAction<CalorieTrackerAction.DishLoggingEvent.SearchViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                AddEffect(this@CalorieTrackerStore),
            )

            // CircleEditClicked begins a run of top-level settings and macros actions that
            // continues to AddDailyMealClicked. MacrosEditClicked, MacrosEditSaveClicked and
            // UpdateMacros each have their own registration, so each of those three actions is
            // attached to its own effect.
            onAction<CalorieTrackerAction.CircleEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SubmitFocusSelectionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosSettingsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetCacheEffect2(this@CalorieTrackerStore),
            )

            // CalorieSettingsClicked, CalorieSettingsGoalClicked, CalorieSettingsUnitClicked and
            // CalorieSettingsInfoViewed are four separate action types registered one after
            // another. The DailyGoalCaloriesSaveClicked and DailyGoalUnitSaveClicked keys a few
            // entries below are separate types again.
            onAction<CalorieTrackerAction.CalorieSettingsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FoodScoreEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CalorieSettingsGoalClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshEffect3(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CalorieSettingsUnitClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DeleteEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CalorieSettingsInfoViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CancelEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosEditSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PairedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.UpdateMacros>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ScoreRefreshEffect(this@CalorieTrackerStore),
            )

            // DailyGoalCaloriesSaveClicked and DailyGoalUnitSaveClicked are separate keys, so a
            // change to how one save is handled does not touch the other registration.
            onAction<CalorieTrackerAction.DailyGoalCaloriesSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncMealEntriesEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DailyGoalUnitSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CompleteOnboardingEffect(this@CalorieTrackerStore),
            )

            // Restoring calorie-settings defaults is split into three action types, registered
            // here in the order Clicked, Confirmed, Cancelled. The macros version below lists the
            // same three as Cancelled, Confirmed, Clicked, so find each step by its type name, not
            // by its position.
            onAction<CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CloseEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearCacheEffect4(this@CalorieTrackerStore),
            )

            // Macros restore-defaults has the same three steps as the calorie-settings version
            // above, in reverse order. None of these calls reads another's result, so their order
            // passes no data between them.
            onAction<CalorieTrackerAction.MacrosRestoreDefaultsCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepU(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosRestoreDefaultsConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearCacheEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosRestoreDefaultsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepZ(this@CalorieTrackerStore),
            )

            // Discarding macro edits again has three steps, Requested, Confirmed and Cancelled,
            // each with its own effect. Unlike the restore-defaults groups, the first step here is
            // named Requested rather than Clicked.
            onAction<CalorieTrackerAction.MacrosDiscardChangesRequested>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearCacheEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosDiscardChangesConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearSessionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosDiscardChangesCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetCacheEffect(this@CalorieTrackerStore),
            )

            // AddDailyMealClicked closes the top-level run. MealEntryAction.AddMealClicked further
            // down is a different type and is registered separately.
            onAction<CalorieTrackerAction.AddDailyMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                AddDailyMealClickedEffect(this@CalorieTrackerStore),
            )

            // Top-level BackClicked. DishLoggingEvent.BackClickedEvent,
            // DishLoggingEvent.BarcodeScannerBackClicked and DishAction.BackArrowClick are
            // distinct types with their own registrations further down, so each back action is
            // keyed independently of the others.
            onAction<CalorieTrackerAction.BackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearAnalysisEffectHandler(this@CalorieTrackerStore),
            )

            // ViewFoodScoreClicked is a top-level action. It is separate from the FoodScoreAction
            // group registered later, which includes its own OpenFoodScore.
            onAction<CalorieTrackerAction.ViewFoodScoreClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FocusedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealDishesExpandClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SubmitInputEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.LoggingOptionsPopupViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ApplyFocusEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.LoggingOptionSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveAnalysisEffectHandler(this@CalorieTrackerStore),
            )

            // RemoveDishFromLoggingList and AddDishToLoggingList are adjacent but separate keys.
            // ServingEvent.UpdateDishInLoggingList further down is a third type with a similar
            // name, registered in the ServingEvent run.
            onAction<CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishUpdateEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadEntryEffect(this@CalorieTrackerStore),
            )

            // SearchResultAdded and AddedFoodCartViewed finish this DishLoggingEvent run. The next
            // run starts at BarcodeScannerClicked, after the MealEntryAction save and undo keys.
            onAction<CalorieTrackerAction.DishLoggingEvent.SearchResultAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetSearchEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RetryEffect(this@CalorieTrackerStore),
            )

            // First MealEntryAction keys. That group is spread over several runs: SaveClicked and
            // UndoClicked here, EditMealClicked a little below, a long run from TimeChanged to
            // PhotoRemoved, ServingChanged and AddMealClicked inside the BraleRo section, and
            // NotesChanged and MealSaved after the history sync.
            onAction<CalorieTrackerAction.MealEntryAction.SaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntrySaveClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.UndoClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryUndoClickedEffect(this@CalorieTrackerStore),
            )

            // BarcodeScannerClicked, BarcodeScannerCloseClicked and BarcodeScannerScreenViewed are
            // registered together here. BarcodeScannerBackClicked sits much further down, after
            // the AmountInput and SuggestionAction keys.
            onAction<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveFocusEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerCloseClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DisableFeedbackEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DeleteEntryEffect(this@CalorieTrackerStore),
            )

            // DishLoggingEvent.CancelEditBottomSheetClicked shares its simple name with
            // DishAction.CancelEditBottomSheetClicked, registered near the end. Each call spells
            // the full path from CalorieTrackerAction, which keeps the two apart. The same holds
            // for CancelEditClicked, ExitConfirmed and LogDishes, which also exist under two
            // parents.
            onAction<CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateEntryEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.EditMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryEditMealClickedEffect(this@CalorieTrackerStore),
            )

            // The DishLogAction group: LogDishes, UpdateLoggedDish and RemoveLoggedDish here, with
            // PatchDishes registered later among the FoodScoreAction keys. DishLogAction.LogDishes
            // is a different type from DishAction.LogDishes.
            onAction<CalorieTrackerAction.DishLogAction.LogDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ImportBarcodeHistoryEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLogAction.UpdateLoggedDish>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ExportMealLogEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLogAction.RemoveLoggedDish>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadServingEffect(this@CalorieTrackerStore),
            )

            // CuisineSelected is one of three cuisine-related top-level actions. ChangeCuisine and
            // CuisineTypeClicked are registered separately, just before the DishAction run.
            onAction<CalorieTrackerAction.CuisineSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RemoveItemEffect2(this@CalorieTrackerStore),
            )

            // SyncRemoteHistory is a CalorieTrackerAction. The
            // HistoryAction.SyncFromInternalSource registration further down is keyed on a type
            // from the healthmetrics package instead.
            onAction<CalorieTrackerAction.SyncRemoteHistory>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenCameraPreviewEffect(this@CalorieTrackerStore),
            )

            // DateSelected and RefreshRequested are separate top-level keys, so a date change and
            // a refresh request are attached to effects independently.
            onAction<CalorieTrackerAction.DateSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DateSelectedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.RefreshRequested>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshRequestedEffect(this@CalorieTrackerStore),
            )

            // MarkItemForRemove and DeleteDishClicked begin another DishLoggingEvent run. It
            // continues through ExitConfirmed, with the search query and its success result in
            // between.
            onAction<CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ApplyFilterEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.DeleteDishClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingDeleteDishClickedEffect(this@CalorieTrackerStore),
            )

            // ProcessSearchQuery and QueryResultSuccess are separate action types, each with its
            // own effect instance created at install time.
            onAction<CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateEffect3(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LogDishAddedEffect(this@CalorieTrackerStore),
            )

            // DishLoggingEvent.ScreenViewed, a different type from the top-level ScreenViewed at
            // the top of install.
            onAction<CalorieTrackerAction.DishLoggingEvent.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingScreenViewedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.FinishEditing>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SearchDishesEffect(this@CalorieTrackerStore),
            )

            // DishLoggingEvent.ExitConfirmed. Its counterpart ExitCancelled is registered a few
            // entries below, after the ServingEvent run and ScreenClosed.
            onAction<CalorieTrackerAction.DishLoggingEvent.ExitConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DismissEffect(this@CalorieTrackerStore),
            )

            // Start of the ServingEvent keys, which run through AmountChanged.
            // OnRemoveLastDishDialogShown and RemoveDishFromAiSummary are two further ServingEvent
            // keys placed inside the BraleRo section.
            onAction<CalorieTrackerAction.ServingEvent.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.UpdateDishInLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadDishesEffect(this@CalorieTrackerStore),
            )

            // EditServingClicked and EditAmountClicked each have a matching Done action,
            // EditServingDoneClicked and EditAmountDoneClicked, registered right after them. All
            // four are distinct keys.
            onAction<CalorieTrackerAction.ServingEvent.EditServingClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetFlagEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.EditAmountClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ServingEditAmountClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.EditServingDoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetFlagEffect3(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.EditAmountDoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepW(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.AmountChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DismissDialogEffect(this@CalorieTrackerStore),
            )

            // ScreenClosed is a top-level action placed among DishLoggingEvent entries.
            onAction<CalorieTrackerAction.ScreenClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ScreenClosedEffect(this@CalorieTrackerStore),
            )

            // EditAmountFieldFocused and EditDialogClosed are DishLoggingEvent keys.
            // AmountFocusLost, another DishLoggingEvent key with an amount-related name, is
            // registered near the end.
            onAction<CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepAB(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.EditDialogClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingEditDialogClosedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.ExitCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ToggleEffect(this@CalorieTrackerStore),
            )

            // Longest MealEntryAction run, from TimeChanged to PhotoRemoved, with each action type
            // given its own effect. The pairs MealCollapsed and MealExpanded, and PhotoAdded and
            // PhotoRemoved, are not adjacent, so check both registrations when changing one of
            // them.
            onAction<CalorieTrackerAction.MealEntryAction.TimeChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryTimeChangedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.DishEdited>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishEditedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.AddFoodClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryAddFoodClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.EntryMoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryEntryMovedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.EntryCopied>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryEntryCopiedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.DishDeleted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishDeletedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.DishClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.MealCollapsed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealCollapsedEffect(this@CalorieTrackerStore),
            )

            // HistoryOpened, FavoritesOpened and RecentOpened are three separate MealEntryAction
            // keys, registered at different points in this run.
            onAction<CalorieTrackerAction.MealEntryAction.HistoryOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryHistoryOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.DishFavoriteToggled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryDishFavoriteToggledEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.LogMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryLogMealClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.MealDeleted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealDeletedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.MealExpanded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealExpandedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.FavoritesOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryFavoritesOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.PhotoAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryPhotoAddedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.QuickLogClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryQuickLogClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.RecentOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryRecentOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.PhotoRemoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryPhotoRemovedEffect(this@CalorieTrackerStore),
            )

            // BraleRoAction handlers begin here and continue in several separate runs, down to
            // IngredientRemoved near the end.
            onAction<CalorieTrackerAction.BraleRoAction.CameraClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraClosedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.AnalysisCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisCancelledEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.ScannerClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoScannerClosedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.ScannerOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoScannerOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.FeatureAvailable>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoFeatureAvailableEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.IngredientAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoIngredientAddedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.IngredientUpdated>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoIngredientUpdatedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.DishAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoDishAddedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.CameraPermissionGranted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraPermissionGrantedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.CameraOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.DishRemoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoDishRemovedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.LogClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoLogClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.SummaryShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoSummaryShownEffect(this@CalorieTrackerStore),
            )

            // A ServingEvent key placed among the BraleRo handlers. It is keyed on
            // ServingEvent.OnRemoveLastDishDialogShown, whatever its position.
            onAction<CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.SummaryClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoSummaryClosedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.EditModeDisabled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoEditModeDisabledEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.EditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoEditClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.DishRenamed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoDishRenamedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.HintShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoHintShownEffect(this@CalorieTrackerStore),
            )

            // Second ServingEvent key inside the BraleRo section, RemoveDishFromAiSummary.
            onAction<CalorieTrackerAction.ServingEvent.RemoveDishFromAiSummary>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                HandleGroupEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.HintClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoHintClosedEffect(this@CalorieTrackerStore),
            )

            // ServingChanged and AddMealClicked are MealEntryAction keys inside the BraleRo
            // section. MealEntryAction.AddMealClicked is a different type from the top-level
            // AddDailyMealClicked.
            onAction<CalorieTrackerAction.MealEntryAction.ServingChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryServingChangedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.AddMealClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryAddMealClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.AnalysisFailed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisFailedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.GalleryOpened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoGalleryOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.AnalysisFinished>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisFinishedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.OnboardingClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoOnboardingClosedEffect(this@CalorieTrackerStore),
            )

            // All five StoriesAction registrations sit together here: TryLaunched, NextClicked,
            // BackClicked, Closed and Finished. No other StoriesAction key appears in this method.
            onAction<CalorieTrackerAction.StoriesAction.StoriesTryLaunched>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeThreeArgStepY(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesNextClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesBackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncPreferencesEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RequestDataEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesFinished>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchItemsEffect(this@CalorieTrackerStore),
            )

            // The DishLoggingEvent run resumes with CancelEditClicked, LoadSuggestions and
            // LoadRecent, then the nested AmountInput types.
            onAction<CalorieTrackerAction.DishLoggingEvent.CancelEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetStateEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.LoadSuggestions>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PersistDraftEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.LoadRecent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchRecipesEffect(this@CalorieTrackerStore),
            )

            // Only the nested Opened, Changed and Confirmed types of AmountInput are registered,
            // not AmountInput itself.
            onAction<CalorieTrackerAction.DishLoggingEvent.AmountInput.Opened>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAmountInputOpenedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.AmountInput.Changed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAmountInputChangedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.AmountInput.Confirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingAmountInputConfirmedEffect(this@CalorieTrackerStore),
            )

            // DishLoggingEvent.SuggestionAction itself is registered here as a key. Its nested
            // CloseClicked, SendClicked and SuggestionSent types get their own registrations near
            // the end, and SuggestionsLoaded is a separate DishLoggingEvent key after them.
            onAction<CalorieTrackerAction.DishLoggingEvent.SuggestionAction>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishLoggingSuggestionActionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ShowLoadingEffect(this@CalorieTrackerStore),
            )

            // The only registration keyed on a type outside CalorieTrackerAction: HistoryAction
            // comes from healthmetrics. Its effect, CaloriesSyncEffect, is the only effect
            // imported from app.calories. Every other effect is named without an import, so it
            // resolves from this file's own package.
            onAction<HistoryAction.SyncFromInternalSource>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CaloriesSyncEffect(this@CalorieTrackerStore),
            )

            // NotesChanged and MealSaved are the last MealEntryAction keys.
            onAction<CalorieTrackerAction.MealEntryAction.NotesChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryNotesChangedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MealEntryAction.MealSaved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                MealEntryMealSavedEffect(this@CalorieTrackerStore),
            )

            // FoodScoreAction keys begin here and run from MacrosBalanceBackClick to DoneClicked.
            // OpenFoodScore and LoadFoodScoreDetails follow after two BraleRo entries, and Viewed,
            // FoodScoreInfoClicked and EditFoodClick come after PatchDishes.
            onAction<CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishUpdateEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DishDeleteEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.BackToCalorieTrackerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncWithServerEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.InfoBackClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepL(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.MacrosBalanceItemClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateGoalEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeTwoArgStepP(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.DoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeFlagStepO(this@CalorieTrackerStore),
            )

            // CameraPermissionDenied pairs with CameraPermissionGranted, registered earlier in the
            // BraleRo section. Both are separate keys with separate effects.
            onAction<CalorieTrackerAction.BraleRoAction.CameraPermissionDenied>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoCameraPermissionDeniedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.AnalysisStarted>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoAnalysisStartedEffect(this@CalorieTrackerStore),
            )

            // OpenFoodScore and LoadFoodScoreDetails, two more FoodScoreAction keys placed between
            // BraleRo entries.
            onAction<CalorieTrackerAction.FoodScoreAction.OpenFoodScore>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepT(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeFourArgStepN(this@CalorieTrackerStore),
            )

            // The BraleRo run resumes with TutorialClicked. PhotoCaptured, RetakeClicked and
            // PhotoSelected follow as adjacent but separate keys.
            onAction<CalorieTrackerAction.BraleRoAction.TutorialClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoTutorialClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.RetryClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoRetryClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.OnboardingShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoOnboardingShownEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.ScanLimitReached>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoScanLimitReachedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.PortionChanged>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoPortionChangedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.FlashToggled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoFlashToggledEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.PhotoCaptured>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoPhotoCapturedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.RetakeClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoRetakeClickedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.PhotoSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoPhotoSelectedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.BraleRoAction.IngredientRemoved>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                BraleRoIngredientRemovedEffect(this@CalorieTrackerStore),
            )

            // DishLogAction.PatchDishes, the fourth DishLogAction key, registered apart from the
            // other three.
            onAction<CalorieTrackerAction.DishLogAction.PatchDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeThreeArgStepR(this@CalorieTrackerStore),
            )

            // Last three FoodScoreAction keys: Viewed, FoodScoreInfoClicked and EditFoodClick.
            onAction<CalorieTrackerAction.FoodScoreAction.Viewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepM(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.FoodScoreInfoClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CountEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.EditFoodClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeContinuationStepK(this@CalorieTrackerStore),
            )

            // Effects of reduxcore.calories keyed by the actions they handle, which the list above
            // does not name.
            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenEffect(this@CalorieTrackerStore),
            )

            // AiMealScannerAction keys continue through UpdateShouldShowAiBarcodeHint.
            // AiMealScannerSelectFromGalleryClicked, from the same group, is registered separately
            // near the end, next to SuggestionsLoaded.
            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureFlashlightTap>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturePhotoTap>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                StartScannerAnalysisEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenProductDetailsEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturedPhotoError>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadFavouritesEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                TrackBarcodeScanEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerExitClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                NavigateToMealPickerEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerFailScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearSearchEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerGalleryPhotoSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetAnalyzingStatusEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoCaptureFailed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchMealEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoRetakeClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SubmitLogEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LogCurrentTimeEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FinishEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.BarcodeHintScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearCacheEffect3(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.CameraErrorOccurred>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadDataEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.GalleryPreviewConfirmClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ReloadEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.GalleryPreviewErrorOccurred>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                NavigateEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearPendingActionEffect(this@CalorieTrackerStore),
            )

            // LoadIsAiMealScannerNew and UpdateIsAiMealScannerNew, and LoadShouldShowAiBarcodeHint
            // and UpdateShouldShowAiBarcodeHint, are four separate keys. The two loads are
            // registered before OpenAiMealScanner and the two updates after it.
            onAction<CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshFoodLogEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.LoadShouldShowAiBarcodeHint>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ReloadNutritionSummaryEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.OpenAiMealScanner>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeContinuationStepX(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.UpdateIsAiMealScannerNew>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SelectPortionSizeEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.UpdateShouldShowAiBarcodeHint>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshDiaryEffect(this@CalorieTrackerStore),
            )

            // ChangeCuisine and CuisineTypeClicked are the other two cuisine actions besides
            // CuisineSelected.
            onAction<CalorieTrackerAction.ChangeCuisine>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PairActionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CuisineTypeClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearSelectionEffect2(this@CalorieTrackerStore),
            )

            // Every DishAction registration is in this one contiguous run, from AddMoreClicked to
            // UpdateDishes. Several of its names, such as CancelEditClicked, ExitConfirmed,
            // LogDishes and ScreenViewed, also exist under other parents.
            onAction<CalorieTrackerAction.DishAction.AddMoreClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.BackArrowClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetLoggingEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.BackToCTClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepA(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.CancelBackNavigationClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeTwoArgStepAA(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetEditModeEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.CancelEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvertedEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.CloseFeedbackForm>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepB(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.DishDetailsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ProcessDishEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.EditModeRequested>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DeleteEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.ExitAiSummaryClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepV(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.ExitConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearSelectionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.ExitPopupClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ToggleFavouriteEffect(this@CalorieTrackerStore),
            )

            // FeedbackDisliked, the FeedbackForm close, discard, send and viewed actions,
            // FeedbackLiked and FeedbackReset are separate keys. CloseFeedbackForm, registered a
            // little above, is yet another type, distinct from FeedbackFormCloseClicked.
            onAction<CalorieTrackerAction.DishAction.FeedbackDisliked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepC(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FeedbackFormCloseClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeTwoArgStepD(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FeedbackFormDiscardClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeFlagStepE(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FeedbackFormSendClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeFourArgStepF(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FeedbackFormViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepG(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FeedbackLiked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeContinuationStepH(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FeedbackReset>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepI(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.FoodAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshEffect4(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.LogDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RemoveEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.OnKeyboardDoneClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SelectEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.OpenAiSummary>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepQ(this@CalorieTrackerStore),
            )

            // RemoveAllDishClick, RemoveAllScannedDishes, RemoveDishClicked,
            // RemoveLastDishClicked, RemoveLastDishConfirmed and SubmitAllDishRemoval are separate
            // keys with removal-related names. SubmitAllDishRemoval is registered after
            // ScreenViewed rather than beside the others.
            onAction<CalorieTrackerAction.DishAction.RemoveAllDishClick>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshCaloriesEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.RemoveAllScannedDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeContinuationStepJ(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.RemoveDishClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateServingEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.RemoveLastDishClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ChangeEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.RemoveLastDishConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ApplyToggleFlagsEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ConfirmDeletionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.SubmitAllDishRemoval>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateServingsEffectHandler(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.UpdateDishFromEditMeal>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ShowErrorMessageEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishAction.UpdateDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeTwoArgStepS(this@CalorieTrackerStore),
            )

            // More DishLoggingEvent entries: AmountFocusLost and BackClickedEvent.
            onAction<CalorieTrackerAction.DishLoggingEvent.AmountFocusLost>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.BackClickedEvent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetFlagEffect4(this@CalorieTrackerStore),
            )

            // The three nested SuggestionAction types. Their parent SuggestionAction has its own
            // registration earlier.
            onAction<CalorieTrackerAction.DishLoggingEvent.SuggestionAction.CloseClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateMealNameEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SendClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RemoveItemEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadDailyTargetsEffect(this@CalorieTrackerStore),
            )

            // OpenDishPortionDetails is a top-level action, placed among DishLoggingEvent and
            // AiMealScannerAction entries.
            onAction<CalorieTrackerAction.OpenDishPortionDetails>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeTwoArgStepAC(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerSelectFromGalleryClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshEffect(this@CalorieTrackerStore),
            )

            // Last registration. Anything added after it is still made on the same block that is
            // returned below.
            onAction<CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ApplyFilterEffect2(this@CalorieTrackerStore),
            )
        }
        // Returns the same block it received, after all the onAction calls above; the values those
        // calls return are not used. Calling install again with the same block repeats every
        // onAction call on it.
        return sideEffectsScope
    }

    /**
     * Returns attemptsCount from the AI search state, but only when calorieTrackerState is
     * CalorieTrackerState.Loaded. Any other state gives 0, and so does a null searchState or
     * aiSearchState. For example, Loaded with attemptsCount 3 gives 3, while a state that is
     * not Loaded gives 0.
     */
    fun extractCalorieGoal(calorieTrackerState: GlobalState): Int =
        (calorieTrackerState.calorieTrackerState as? CalorieTrackerState.Loaded)?.searchState?.aiSearchState?.attemptsCount ?: 0
}
