package com.jalvivo.obvibex.reduxcore.calories

import app.calories.CalorieSearchCallbacks
import app.calories.FoodScoreMiddleware
import app.calories.StoriesMiddleware
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * Middleware for the calorie tracker. install registers one side effect per action type. Every
 * effect is built with this store instance, and the five collaborators are public vals reachable
 * through it. The property calorieTrackerMiddleware holds a CalorieTrackerRepository.
 */
public class CalorieTrackerStore(
    val calorieTrackerMiddleware: CalorieTrackerRepository,
    val calorieTrackerBraleRoMiddleware: CalorieTrackerActions,
    val calorieTrackerSettingsMiddleware: CalorieSearchCallbacks,
    val foodScoreMiddleware: FoodScoreMiddleware,
    val calorieTrackerStoriesMiddleware: StoriesMiddleware,
) : Middleware {

    /**
     * The length and complexity checks are suppressed because the body is a flat run of
     * registrations, one per action type. To add a handler, add one onAction block with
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
            // Each handler is keyed by the action class in its type argument, so each block maps
            // to one action class.

            onAction<CalorieTrackerAction.DishLoggingEvent.OpenSearch>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DeleteEntryEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.SearchViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                AddEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.MacrosSettingsClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetCacheEffect2(this@CalorieTrackerStore),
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

            onAction<CalorieTrackerAction.DailyGoalUnitSaveClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                CompleteOnboardingEffect(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.BackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearAnalysisEffectHandler(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadEntryEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.SearchResultAdded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetSearchEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RetryEffect(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateEntryEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLogAction.UpdateLoggedDish>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ExportMealLogEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLogAction.RemoveLoggedDish>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadServingEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.SyncRemoteHistory>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenCameraPreviewEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.ExitConfirmed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                DismissEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.ScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.EditServingClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetFlagEffect2(this@CalorieTrackerStore),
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

            onAction<CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeArgStepAB(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.ExitCancelled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ToggleEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesNextClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesClosed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RequestDataEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesFinished>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchItemsEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.LoadSuggestions>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PersistDraftEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.LoadRecent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FetchRecipesEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerBackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ShowLoadingEffect(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.FoodScoreAction.OpenFoodScore>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeNoArgStepT(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeFourArgStepN(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLogAction.PatchDishes>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeThreeArgStepR(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                OpenEffect(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.ChangeCuisine>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PairActionEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CuisineTypeClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ClearSelectionEffect2(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.DishLoggingEvent.AmountFocusLost>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.BackClickedEvent>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SetFlagEffect4(this@CalorieTrackerStore),
            )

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

            onAction<CalorieTrackerAction.OpenDishPortionDetails>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeTwoArgStepAC(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesTryLaunched>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                InvokeThreeArgStepY(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.StoriesAction.StoriesBackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SyncPreferencesEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ApplyFilterEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.CuisineSelected>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RemoveItemEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.AiMealScannerAction.AiMealScannerSelectFromGalleryClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.CancelEditClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetStateEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.ServingEvent.UpdateDishInLoggingList>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadDishesEffect(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                UpdateEffect3(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ApplyFilterEffect2(this@CalorieTrackerStore),
            )

            onAction<CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LogDishAddedEffect(this@CalorieTrackerStore),
            )
        }
        // Returns the same scope object that was passed in. All registrations were made on it
        // inside the with block, so the caller gets it back with every handler attached.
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
