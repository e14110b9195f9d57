/*
 * Carries out the side effects of the calorie tracker's meal scanner and its meal summary. It runs
 * photo analysis: a barcode read comes first, then either a product lookup or an AI dish search.
 * It turns summary edits into diary patch requests, moves between the scanner, summary and
 * feedback screens, and tracks analytics events for most user steps. Each call that receives a
 * CalorieTrackerState reads it only when it is the Loaded state, and answers through actions sent
 * to the ActionDispatcher, UI effects such as snackbars, coordinator navigation or tracker events.
 * Apart from analyzingJob, which links analyzeMealImage to the cancel in closeScanner, the handler
 * keeps no state of its own. Within one analysis the store receives InProgress first and then
 * Success or Failure. The overrides near the end route the store's effect calls onto the named
 * handlers, so several entry points share one implementation.
 */
package calorie.tracker.middleware

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import app.analytics.calories.CalorieTrackerAnalytics as AiSummaryAnalytics
import app.analytics.calories.AnalyticsNames
import app.analytics.calories.CalorieTrackerAnalytics
import app.analytics.calories.MealTypeNames
// The scanner's events stand in food.diary.events under the names of their meaning (same arguments).
import food.diary.events.AddMoreDishTapEvent as AddDishClickEvent
import food.diary.events.MealSummaryFeedbackFormCloseTapEvent as AddFromSummaryEvent
import food.diary.events.AiMealAnalysisFinishSuccessEvent as AiAnalysisCompletedEvent
import food.diary.events.AiMealAnalysisStartTypeIdentifiedEvent as AiAnalysisStartedEvent
import food.diary.events.TurnFlashlightTapEvent as AiFeatureToggleEvent
import food.diary.events.MealSummaryFeedbackFormSendTapEvent as AiFeedbackSubmittedEvent
import food.diary.events.AiMealAnalysisFailEvent as AiScanFailedEvent
import food.diary.events.AiMealGeneratingFailViewEvent as AiScanFailureShownEvent
import food.diary.events.LeaveFoodLoggingPopupViewEvent as AiSummaryBackClickEvent
import food.diary.events.MealSummaryCloseTapEvent as AiSummaryClosedEvent
import food.diary.events.MealSummaryFeedbackTapEvent as AiSummaryResetEvent
import food.diary.events.AiMealGeneratingBackTapEvent as BraleRoClosedEvent
import food.diary.events.ScanMealWithAiTapEvent as BraleRoEntryClickEvent
import food.diary.events.AiMealAnalysisScreenViewEvent as BraleRoScreenViewEvent
import food.diary.events.DeleteAllFoodPopupTapEvent as DeleteDishesChoiceEvent
import food.diary.events.EditAmountValueChangedEvent as DishAmountChangedEvent
import food.diary.events.DeleteLastFoodPopupTapEvent as DishDeleteChoiceEvent
import food.diary.events.DishDetailsTapEvent as DishEditClickEvent
import food.diary.events.EditAmountTapEvent as DishWeightChangedEvent
import food.diary.events.EditAmountDoneTapEvent as DishWeightEditedEvent
import food.diary.events.LeaveFoodEditingPopupTapEvent as LeaveConfirmationEvent
import food.diary.events.AiMealAnalysisStartEvent as MealAnalysisStartedEvent
import food.diary.events.MealSummaryFeedbackFormCloseConfirmTapEvent as MealDiscardEvent
import food.diary.events.AddToCartTapEvent as MealSummaryDishEvent
import food.diary.events.DishUpdateTapEvent as NutritionDishTappedEvent
import food.diary.events.PhotoTakeTapEvent as PhotoTakenEvent
import food.diary.events.MealPhotoScreenViewEvent as ScannerEntryEvent
import food.diary.events.EditMealWeightCloseTapEvent as SummaryConfirmEvent
import food.diary.events.EditMealWeightClosePopupViewEvent as SummaryConfirmLoggedEvent
import food.diary.events.MealSummaryScreenViewEvent as SummaryDishCountEvent
import food.diary.events.DeleteAllFoodTapEvent as SummaryDishesRemovedEvent
import food.diary.events.EditMealWeightCloseConfirmTapEvent as SummaryLeaveChoiceEvent
import food.diary.events.TakeMealPhotoScreenViewEvent as TakePhotoClickEvent
import app.analytics.events.*
import app.calorie.goal.CalorieTrackerDecrementInteractionsUseCase as DecrementDishLogTryUseCase
import app.calorie.goal.GetShouldHighlightBraleRoUseCase
import app.calorie.goal.GetShouldShowAiBarcodeHintUseCase
import app.calorie.goal.GetMealTypeLogsUseCase as IncrementAndGetDishLogTryUseCase
import app.calorie.goal.InvalidateAiImagesCacheUseCase
import app.calorie.goal.SaveBraleRoImageUseCase
import app.calorie.goal.SaveShouldHighlightBraleRoUseCase
import app.calorie.goal.SearchDishesByBarcodeRequest as SearchDishesByBarcodeParams
import app.calorie.goal.SearchDishesByBarcodeUseCase
import app.calorie.goal.SearchDishesWithAiUseCase
import app.calorie.goal.SetShouldShowAiBarcodeHintUseCase
import app.factories6.FeatureAccessState
import bralero.viewstate.ActionOpenGalleryPreview as BraleRoPictureDirections
import app.calories.effects.NoInternetSnackbar
import app.calories.effects.ScanErrorSnackbar
import app.calories.intercom.MealTypeToIntercomValueMapper
import app.navigation3.FeedbackNavigator as BraleRoCoordinator
import nutrition.MealComponentsCalculator
import photo.scanner.ImageLoader as BraleRoPhotoOptimizer
import photo.scanner.BarcodeScanner
import photo.scanner.scanBarcodesFromBase64
import app.calorie.goal.SearchDishesWithAiRequest
import app.calorietracker.domain.CalorieTrackerAiImageRecord
import app.experiment.NewPromptExperiment

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerDishesAndServings as DishesSearchResult
import app.calorietracker.domain.PatchDishesRequest
import app.calorietracker.domain.toAiScanningFailReason
import app.connectivity.contract.ConnectivityMonitor
import usecase.Result as UseCaseResult
import app.domain.model.TimeProvider
import app.navigation.NavOptionsFactory
import app.navigation.navigate
import app.navigation.openScreen
import permissions.PermissionAction
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import app.snackbar.FeedbackThanksSnackbar
import app.snackbar.FoodAddedSnackbar
import app.factories3.UiEffectDispatcher
import app.text.TextSource as UuidProvider

import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerEntranceType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState.AnalyzingStatus as AnalysisState
import com.jalvivo.obvibex.reduxcore.calories.CalorieAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState.Loaded as CalorieTrackerLoadedAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerActions
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import profilesync.UserState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.LogDishSource
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import java.time.OffsetDateTime
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements CalorieTrackerActions by answering each effect call with store dispatches, UI
 * effects, navigation or analytics. analytics and aiSummaryAnalytics have the same type,
 * CalorieTrackerAnalytics, the second imported under an alias, so which one a method uses only
 * selects which injected instance records the event. Decisions come from the state snapshot and
 * arguments of each call, not from fields.
 */
internal class BraleRoActionHandler(
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: BraleRoCoordinator,
    internal val analytics: CalorieTrackerAnalytics,
    private val aiSummaryAnalytics: AiSummaryAnalytics,
    private val connectivityManager: ConnectivityMonitor,
    private val searchDishesWithAiUseCase: SearchDishesWithAiUseCase,
    private val getShouldHighlightBraleRoUseCase: GetShouldHighlightBraleRoUseCase,
    private val saveShouldHighlightBraleRoUseCase: SaveShouldHighlightBraleRoUseCase,
    private val getShouldShowAiBarcodeHintUseCase: GetShouldShowAiBarcodeHintUseCase,
    private val setShouldShowAiBarcodeHintUseCase: SetShouldShowAiBarcodeHintUseCase,
    private val searchDishesByBarcodeUseCase: SearchDishesByBarcodeUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val braleRoPhotoOptimizer: BraleRoPhotoOptimizer,
    internal val barcodeScanner: BarcodeScanner,
    private val mealComponentsCalculator: MealComponentsCalculator,
    private val invalidateAIImagesCacheUseCase: InvalidateAiImagesCacheUseCase,
    private val timeProvider: TimeProvider,
    private val incrementAndGetDishLogTryUseCase: IncrementAndGetDishLogTryUseCase,
    private val decrementDishLogTryUseCase: DecrementDishLogTryUseCase,
    private val mealTypeToIntercomValueMapper: MealTypeToIntercomValueMapper,
    private val uuidProvider: UuidProvider,
    internal val saveBraleRoImageUseCase: SaveBraleRoImageUseCase,
) : CalorieTrackerActions {

    // Holds the coroutine launched by the latest analyzeMealImage call; each call overwrites it
    // and closeScanner cancels it. It is never reset to null after the analysis ends, but
    // cancelling a job that has already completed does nothing, so a later closeScanner only
    // affects a still running analysis.
    private var analyzingJob: Job? = null

    // Runs the barcode product lookup, tracking a barcode-type start event before the request.
    // Whatever comes back, the caller sees either a success that holds at least one dish or a
    // non-success result.
    private suspend fun searchDishesByBarcode(barcode: String): UseCaseResult<DishesSearchResult> {
        analytics.tracker.track(AiAnalysisStartedEvent("barcode"), null)
        // The second request argument 1 is passed as it stands; the use case decides what it
        // controls.
        val result = searchDishesByBarcodeUseCase.execute(SearchDishesByBarcodeParams(barcode, 1))
        // A successful search without any dish counts as an unknown barcode
        val found = if (result !is UseCaseResult.Success || result.data.dishes.isNotEmpty()) result else null
        // The elvis branch fires only when found is null, which is the success-with-no-dishes
        // case. Example: Success with an empty dish list gives found = null, and the method
        // returns Failure(ProductFromBarcodeNotFound). A Failure from the use case is returned
        // unchanged.
        return found ?: UseCaseResult.Failure(CalorieTrackerException.ProductFromBarcodeNotFound())
    }

    // Handles a failed analysis. It publishes the Failure state to the store, tracks the failed
    // event, and then, unless suppressed, shows the scan-error snackbar and records the failure
    // through reportAnalysisError. attempt is the count the caller has so far, and everything
    // reported here uses attempt + 1.
    private suspend fun reportAnalysisFailure(
        error: Throwable,
        attempt: Int,
        analysisType: BraleRoAnalysisType,
        skipErrorReport: Boolean,
    ) {
        // Example: analyzeMealImage passes 0, so the event's screen name and reportAnalysisError
        // both see attempt 1.
        val nextAttempt = attempt + 1
        val failure = AnalysisState.Failure(error, analysisType)
        val failReason = error.toAiScanningFailReason()
        // The Failure state reaches the store before either analytics call, so the UI can switch
        // to the error view whatever the tracking calls do afterwards.
        actionDispatcher.dispatch(CalorieAction.BraleRo.SetAnalysisState(failure))
        val failMessage = AnalyticsNames.failReasonName(failReason)
        analytics.tracker.track(
            AiScanFailedEvent(
                AnalyticsNames.aiGeneratingFailName(analysisType, failReason, nextAttempt),
                failReason.errorCode.toString(),
                failMessage.toString(),
            ),
            null,
        )
        // Two cases end the method here: skipErrorReport = true, and the not-found and
        // not-recognized errors. The state and the failed event are already recorded in both, but
        // no scan-error snackbar is shown and trackAiScanFailure is not called.
        if (skipErrorReport ||
            error is CalorieTrackerException.AiSearchEntityNotFound ||
            error is CalorieTrackerException.AiSearchNotRecognized
        ) {
            return
        }
        reportAnalysisError(failure, nextAttempt, failReason)
    }

    // Marks the analysis as running in the store and tracks the start event. analyzeMealImage
    // calls it only after the connectivity check passes and before the image is loaded, so the
    // offline path never shows InProgress.
    private suspend fun markAnalysisStarted() {
        actionDispatcher.dispatch(CalorieAction.BraleRo.SetAnalysisState(AnalysisState.InProgress))
        analytics.tracker.track(MealAnalysisStartedEvent, null)
    }

    // Publishes Success with the search result and analysis type, then tracks a completion event
    // named after the type. After that it tracks one summary event per returned dish, using the
    // meal type and view source from the snapshot that analyzeMealImage received when the analysis
    // began, not a fresh state.
    private suspend fun reportAnalysisSuccess(
        result: DishesSearchResult,
        state: CalorieTrackerLoadedAction,
        analysisType: BraleRoAnalysisType,
    ) {
        actionDispatcher.dispatch(
            CalorieAction.BraleRo.SetAnalysisState(AnalysisState.Success(result, analysisType))
        )
        // UNKNOWN maps to an empty type name. analyzeMealImage only ever passes MEAL or BARCODE,
        // so in this file that branch is reached only by other callers.
        val typeName = when (analysisType) {
            BraleRoAnalysisType.MEAL -> "meal"
            BraleRoAnalysisType.BARCODE -> "barcode"
            BraleRoAnalysisType.UNKNOWN -> ""
        }
        analytics.tracker.track(AiAnalysisCompletedEvent(typeName), null)
        for (dish in result.dishes) {
            // Grams for the nutrient calculation: the user-selected weight when present, otherwise
            // the dish's default amount. The weight on the next lines uses the same choice.
            val amount = dish.selectedWeight?.value ?: dish.defaultAmount.grams
            val components = mealComponentsCalculator.calculate(dish, amount)
            // Calories and weight pass through roundTo(1) here, and again through round(x * 10) /
            // 10 when the event strings are built. Example for the second step: 123.46 gives
            // round(1234.6) = 1235.0, then 123.5. kotlin.math.round sends exact halves to the even
            // neighbour.
            val calories = components.calories.roundTo(1)
            val weight = (dish.selectedWeight?.value ?: dish.defaultAmount.grams).roundTo(1)
            val mealType = state.searchState.mealType
            // Without a meal type, this dish's summary event is skipped and an error is logged,
            // once per dish. The loop still continues, and the Success state has already been
            // dispatched, so the user still sees the results.
            if (mealType == null) {
                Timber.e("The searchState can not be null at this point")
            } else {
                // A BARCODE result switches three string arguments to their barcode variants.
                // Every other type, including UNKNOWN, uses the AI-generated values. The remaining
                // literal arguments are passed as they stand.
                val isBarcode = analysisType == BraleRoAnalysisType.BARCODE
                aiSummaryAnalytics.tracker.track(
                    MealSummaryDishEvent(
                        if (isBarcode) "barcode_meal_summary" else "meal_summary",
                        dish.name,
                        AiSummaryAnalytics.viewSourceName(state.viewSource),
                        if (isBarcode) "barcode_scan" else "ai_generated",
                        "",
                        (round(calories * 10) / 10).toString(),
                        (round(weight * 10) / 10).toString(),
                        dish.brand,
                        MealTypeNames.analyticsName(mealType),
                        if (isBarcode) "barcode_scan" else "ai_generated",
                        "-1",
                        if (dish.isVerified) "yes" else "no",
                        "",
                    ),
                    null,
                )
            }
        }
    }

    // Shows the no-internet snackbar and records the failure with NO_INTERNET_CONNECTION as the
    // reason. Unlike reportAnalysisError, it never shows the generic scan-error snackbar.
    // analyzeMealImage calls it with Idle and attempt 0, before any state change.
    internal suspend fun reportNoInternet(analysisState: AnalysisState, attempt: Int) {
        uiEffectDispatcher.dispatch(NoInternetSnackbar)
        analytics.trackAiScanFailure(analysisState, attempt, AiScanningFailReason.NO_INTERNET_CONNECTION)
    }

    // Calories of the dish for its selected weight, taking the chosen serving into account
    private fun computeDishCalories(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerLoadedAction): Double {
        val servingId = dish.servingId
        val defaultAmount = dish.defaultAmount.grams
        // A dish without a servingId, or with an id missing from state.servings, falls back to the
        // default amount, which makes servingRatio exactly 1.
        val serving = if (servingId != null) state.servings[servingId] else null
        val servingGrams = serving?.grams ?: defaultAmount
        // Example: default 100 g at 200 kcal, serving of 50 g, selected 150 g. weightRatio = 150 /
        // 50 = 3, servingRatio = 50 / 100 = 0.5, result 3 × 0.5 × 200 = 300. The serving grams
        // cancel algebraically, so the result equals selected / default × kcal up to Double
        // rounding. With no selected weight it is the dish's kcal.
        val weightRatio = (dish.selectedWeight?.value ?: defaultAmount) / servingGrams
        // The default amount and the serving grams must be non-zero: a zero divisor makes these
        // Double divisions produce Infinity or NaN, and nothing throws.
        val servingRatio = servingGrams / defaultAmount
        return weightRatio * servingRatio * dish.calories.kcal
    }

    // Opens the gallery preview for the given URI as a modal destination through the app
    // navigator; the store is not touched.
    override suspend fun showPicture(pictureUri: String) {
        coordinator.navigator.appNavigator.navigate(
            BraleRoPictureDirections(pictureUri),
            NavOptionsFactory.modal(NavOptions.Builder()),
        )
    }

    // Tracks that the failure view was shown, using the Failure stored in the scanner state. It
    // returns silently unless the state is Loaded, braleRoState exists and its analysis state is a
    // Failure. The stored attemptsCount is used as is, whereas reportAnalysisFailure adds one to
    // the attempt it receives.
    override suspend fun logScanFailure(state: CalorieTrackerState) {
        val scannerState = (state as? CalorieTrackerLoadedAction)?.searchState?.braleRoState ?: return
        val failure = scannerState.analysisState as? AnalysisState.Failure ?: return
        val failReason = failure.reason.toAiScanningFailReason()
        val analysisType = failure.analysisType
        val attempt = scannerState.attemptsCount
        val failMessage = AnalyticsNames.failReasonName(failReason)
        analytics.tracker.track(
            AiScanFailureShownEvent(
                AnalyticsNames.aiGeneratingFailName(analysisType, failReason, attempt),
                failReason.errorCode.toString(),
                failMessage.toString(),
            ),
            null,
        )
    }

    // Records a back or close tap on the summary. It makes two tracking calls in order: first one
    // chosen by the action type, then a back-click event carrying the source name and the action
    // name. Without a Loaded state or a summary nothing is tracked.
    override suspend fun logBackClick(
        action: BackClickActionType,
        state: CalorieTrackerState
    ) {
        val searchState = (state as? CalorieTrackerLoadedAction)?.searchState ?: return
        // The meal type may be null. The close event then sends an empty string, while
        // trackAmountChanged receives the null as it is.
        val mealType = searchState.mealType
        val summary = searchState.aiSummaryState ?: return
        val source = summary.source
        val dishesCount = summary.dishes.size

        when (action) {
            BackClickActionType.CLOSE -> aiSummaryAnalytics.tracker.track(
                AiSummaryClosedEvent(
                    AiSummaryAnalytics.sourceName(source),
                    mealType?.let { MealTypeNames.analyticsName(it) } ?: "",
                    dishesCount.toString(),
                ),
                null,
            )

            // BACK reports the summary's dish count through trackAmountChanged instead of the
            // close event.
            BackClickActionType.BACK -> aiSummaryAnalytics.trackAmountChanged(dishesCount, mealType, source)
        }

        val actionName = when (action) {
            BackClickActionType.CLOSE -> "close"
            BackClickActionType.BACK -> "back"
        }
        aiSummaryAnalytics.tracker.track(
            AiSummaryBackClickEvent(AiSummaryAnalytics.sourceName(source), actionName),
            null,
        )
    }

    // Sends the feedback form answers together with the summary's meal type and dish count, then
    // shows the thanks snackbar. Null options become empty strings. otherText is cut to its first
    // 1000 characters, and take returns the whole string when it is shorter. Without a summary
    // there is neither an event nor a snackbar.
    override suspend fun submitFeedback(
        mealTypeFeedback: InaccuracyFeedbackOption?,
        weightFeedback: InaccuracyFeedbackOption?,
        ingredientsFeedback: IngredientsFeedbackOption?,
        otherText: String,
        state: CalorieTrackerState,
    ) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        val mealTime = summary.mealType
        val dishesCount = summary.dishes.size
        aiSummaryAnalytics.tracker.track(
            AiFeedbackSubmittedEvent(
                MealTypeNames.analyticsName(mealTime),
                dishesCount.toString(),
                mealTypeFeedback?.textValue ?: "",
                weightFeedback?.textValue ?: "",
                ingredientsFeedback?.textValue ?: "",
                otherText.take(1000),
            ),
            null,
        )
        uiEffectDispatcher.dispatch(FeedbackThanksSnackbar)
    }

    // Positive accuracy feedback: tracks it with true and shows the thanks snackbar.
    // openAiFeedback is the negative counterpart; it tracks false and navigates to the feedback
    // form instead of showing a snackbar.
    override suspend fun confirmAccurateResult(state: CalorieTrackerState) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.trackAccuracyFeedback(summary.mealType, summary.dishes.size, true)
        uiEffectDispatcher.dispatch(FeedbackThanksSnackbar)
    }

    // Passes true as the second argument of trackBackClick; logBackSummary makes the same call
    // with false. The meaning of that flag is decided inside trackBackClick.
    override suspend fun logSummaryBack(
        action: BackClickActionType,
        state: CalorieTrackerState
    ) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.trackBackClick(action, true, summary.source)
    }

    // Reports only the boolean and reads no state. onFeedbackFormDiscardClick and toggleFavourite
    // both route here.
    override suspend fun logLeaveDecision(leaving: Boolean) {
        aiSummaryAnalytics.tracker.track(LeaveConfirmationEvent(if (leaving) "leave" else "continue"), null)
    }

    // Turns the edited summary into one patch request against the diary, matching dishes to log
    // entries by entryId. Current dishes without an entryId become new entries, log entries whose
    // id is still present are recalculated, and initial dishes whose entryId is gone are removed.
    // Example: initial A(e1), B(e2) and current A(e1, new weight), C(no id) give added [C],
    // updated [log e1] and deleted [log e2]. Analytics follow, and the Patch is dispatched last,
    // even when nothing changed.
    override suspend fun saveAiSummaryChanges(
        state: CalorieTrackerState,
        dishes: List<CalorieTrackerAiSummaryDish>,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState?.aiSummaryState ?: return

        val initialDishes = summary.initialDishes
        // Null and empty entry ids are dropped, so a new dish can never mark an initial dish as
        // kept.
        val keptEntryIds = dishes.map { it.entryId }.filter { !it.isNullOrEmpty() }
        // An initial dish without an entryId is never in keptEntryIds, so it also lands in
        // deletedDishes. It counts toward the deleted total in the analytics below, but it is
        // filtered out before the dishLogs lookup.
        val deletedDishes = initialDishes.filter { !keptEntryIds.contains(it.entryId) }
        // Only log entries present in dishLogs are updated. The inner first always finds a dish,
        // because every kept id came from this list of dishes. Each copy replaces the consumed
        // calories with computeDishCalories and takes the dish's current servingId.
        val updatedEntries = loaded.dishLogs
            .filter { keptEntryIds.contains(it.id) }
            .map { entry ->
                val dish = dishes.first { it.entryId == entry.id }
                entry.copy(amountConsumed = Calories(computeDishCalories(dish, loaded)), servingId = dish.servingId)
            }
        // Each new entry gets a fresh id from uuidProvider, today's local date, the summary's meal
        // type and the current time. The time is read separately for every dish, so entries in one
        // save can differ by milliseconds.
        val addedEntries = dishes
            .filter { it.entryId.isNullOrEmpty() }
            .map { dish ->
                CalorieTrackerEntry.Dish(
                    uuidProvider.randomUuid(),
                    timeProvider.getLocalDate(),
                    summary.mealType,
                    timeProvider.getCurrentTimeMillis(),
                    Calories(computeDishCalories(dish, loaded)),
                    dish.id,
                    dish.servingId,
                )
            }
        // Every remaining entryId must exist in dishLogs. Otherwise first throws
        // NoSuchElementException, and nothing has been dispatched by this method at that point.
        val deletedEntries = deletedDishes
            .filter { !it.entryId.isNullOrEmpty() }
            .map { dish -> loaded.dishLogs.first { it.id == dish.entryId } }
        val request = PatchDishesRequest(addedEntries, updatedEntries, deletedEntries)
        // An updated entry counts as changed when its recomputed calories differ from the initial
        // dish's value, or when its serving differs. The comparison uses exact Double equality. A
        // missing selected weight counts as the default amount here. Example: initial 150 g of a 100 g / 200 kcal
        // dish gives 300.0, so an entry recomputed to exactly 300.0 with the same serving is
        // unchanged.
        val changedEntries = updatedEntries.filter { entry ->
            val dish = initialDishes.first { it.entryId == entry.id }
            (dish.selectedWeight?.value ?: dish.defaultAmount.grams) / dish.defaultAmount.grams * dish.calories.kcal != entry.amountConsumed.kcal ||
                dish.servingId != entry.servingId
        }
        // The loading indicator is requested only when something will change: an addition, a
        // removal, or a changed entry. An unchanged summary still sends the Patch below, but
        // without ShowLoading.
        if (request.newDishes.isNotEmpty() || request.removeDishes.isNotEmpty() || changedEntries.isNotEmpty()) {
            actionDispatcher.dispatch(CalorieAction.Summary.ShowLoading)
        }

        // Without food score metadata or its view source, the summary-saved event is skipped.
        // The remaining analytics and the patch still follow.
        val viewSource = loaded.foodScoreState.metadata?.viewSource
        if (viewSource != null) aiSummaryAnalytics.trackNutritionSummarySaved(
            viewSource,
            false,
            summary.initialDishes.size,
            addedEntries.size + updatedEntries.size,
            changedEntries.size,
            deletedDishes.size,
            addedEntries.size,
        )
        // Tracks one logged-dish event per new entry. The dish is found by dish id among dishes
        // without an entryId, so two new dishes with the same id both report the first one's name
        // and weight. A missing selected weight is reported as 0.0.
        for (entry in addedEntries) {
            val dish = dishes.first { it.id == entry.dishId && it.entryId.isNullOrEmpty() }
            analytics.trackDishLogged(
                dish.name,
                dish.brand,
                entry.amountConsumed.kcal,
                dish.selectedWeight?.value ?: 0.0,
                summary.mealType,
                CalorieTrackerLoggingType.SEARCH,
                LogDishSource.NUTRITION,
                summary.markedDishIds.contains(dish.key),
            )
        }
        // changedEntries holds only kept ids and removeDishes only ids that are gone, so no entry
        // appears in both and each is reported once. A removed entry resolves its dish from
        // initialDishes, and isChanged is true only for the changed entries.
        for (entry in changedEntries + request.removeDishes) {
            val dish = dishes.firstOrNull { it.entryId == entry.id }
                ?: initialDishes.first { it.entryId == entry.id }
            val isChanged = changedEntries.any { it.id == entry.id }
            val loggingType = summary.loggingTypes[dish.key]
            analytics.trackLoggedDishChanged(
                dish.name,
                dish.id,
                dish.brand,
                loaded.viewSource,
                entry.amountConsumed.kcal,
                dish.selectedWeight?.value ?: 0.0,
                entry.servingId == null,
                summary.mealType,
                isChanged,
                CalorieTrackerDishActionSource.NUTRITION_SUMMARY_SCREEN,
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
            )
        }
        // Sent on every path that reaches this point, tagged AI_SUMMARY_UPDATE_ALL. It follows all
        // the analytics calls above.
        actionDispatcher.dispatch(CalorieAction.DishLog.Patch(request, LogFoodSource.AI_SUMMARY_UPDATE_ALL))
    }

    // Runs the scan for a captured or picked photo. After a connectivity check it marks the
    // analysis as started, loads the image and tries to read a barcode from it. A barcode leads to
    // a product lookup; otherwise the image goes to the AI dish search. Success saves an image
    // record and publishes the results, and a failure publishes the error with attempt 0. Only a
    // Loaded state starts anything.
    override suspend fun analyzeMealImage(
        photoUri: String,
        state: CalorieTrackerState,
        remoteConfig: RemoteConfigState,
        logDateTime: OffsetDateTime,
        featureAccess: FeatureAccessState,
    ) {
        if (state !is CalorieTrackerLoadedAction) return
        // Runs only on success. The image record is saved first, and only when the snapshot has a
        // meal type; reportAnalysisSuccess then runs either way. The record flags whether the
        // result came from a barcode, and its other constructor arguments are passed as they
        // stand.
        val onDishesFound: suspend (DishesSearchResult, BraleRoAnalysisType) -> Unit = { result, analysisType ->
            val mealType = state.searchState.mealType
            if (mealType != null) {
                saveBraleRoImageUseCase(
                    CalorieTrackerAiImageRecord(photoUri, mealType, logDateTime, 0L, true, analysisType == BraleRoAnalysisType.BARCODE, null)
                )
            }
            reportAnalysisSuccess(result, state, analysisType)
        }
        // withContext waits for its child coroutines, so this call suspends until the launched
        // analysis finishes or is cancelled. The launch gives closeScanner a Job it can cancel,
        // and the work runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            analyzingJob = launch {
                // When offline, the no-internet snackbar is shown and the method stops before any
                // state change, so the scanner keeps its previous analysis state.
                if (!connectivityManager.isNetworkAvailable) {
                    reportNoInternet(AnalysisState.Idle, 0)
                    return@launch
                }
                markAnalysisStarted()
                val image = braleRoPhotoOptimizer.load(photoUri)
                // A barcode is taken only when the image loaded and the scanner returned Success
                // with data. A scanner failure or an image-loading failure leaves barcode null,
                // and the flow falls through to the AI path.
                val barcode = image.getOrNull()?.let { (scanBarcodesFromBase64(it, barcodeScanner) as? UseCaseResult.Success)?.data }
                val analysisType = if (barcode != null) BraleRoAnalysisType.BARCODE else BraleRoAnalysisType.MEAL
                val result = if (barcode != null) {
                    searchDishesByBarcode(barcode)
                } else {
                    // fold sends a loaded image to the AI search together with the
                    // NewPromptExperiment value from remote config. It turns an image-loading
                    // error into a Failure, which is then reported with the MEAL type.
                    image.fold(
                        { searchDishesWithAiUseCase.execute(SearchDishesWithAiRequest(it, remoteConfig.get<NewPromptExperiment>())) },
                        { UseCaseResult.Failure(it) },
                    )
                }
                // Only Success and Failure are acted on. A result of any other kind dispatches
                // nothing and leaves the InProgress state in place.
                if (result is UseCaseResult.Success) {
                    onDishesFound(result.data, analysisType)
                } else if (result is UseCaseResult.Failure) {
                    // Attempt 0 is reported as attempt 1 by reportAnalysisFailure. With
                    // skipErrorReport false, errors other than not-found and not-recognized also
                    // show the scan-error snackbar.
                    reportAnalysisFailure(result.error, 0, analysisType, false)
                }
            }
        }
    }

    // Tracks two events in order: the opened event, then the analysis screen view.
    override suspend fun logBraleRoOpened() {
        analytics.tracker.track(BraleRoOpenedEvent, null)
        analytics.tracker.track(BraleRoScreenViewEvent, null)
    }

    // Reports a tap on the summary dish with the given key. An unknown key, a missing summary or a
    // non-Loaded state tracks nothing. Scanner sources send a full update with calories and
    // weight; food-score summaries send only the dish name.
    override suspend fun logDishTapped(dishKey: String, state: CalorieTrackerState) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val searchState = loaded.searchState
        val summary = searchState.aiSummaryState ?: return
        val dish = summary.dishes.firstOrNull { it.key == dishKey } ?: return
        val selectedWeight = dish.selectedWeight
        val defaultAmount = dish.defaultAmount.grams
        val loggingType = loaded.searchState.aiSummaryState?.loggingTypes?.get(dishKey)
        when (summary.source) {
            // Calories here are weight / default × kcal, with no serving lookup. Example: 150 g of
            // a 100 g / 200 kcal dish gives 300.0, which passes through roundTo(2) before
            // toString. The weight string uses the same weight choice.
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> aiSummaryAnalytics.trackDishUpdated(
                searchState.mealType,
                dish.name,
                ((selectedWeight?.value ?: defaultAmount) / defaultAmount * dish.calories.kcal).roundTo(2).toString(),
                dish.brand,
                loaded.viewSource,
                (selectedWeight?.value ?: defaultAmount).roundTo(2).toString(),
                dish.isPortionPredefined,
                false,
                loggingType,
            )

            AiSummarySource.FOOD_SCORE -> aiSummaryAnalytics.tracker.track(NutritionDishTappedEvent(dish.name), null)
        }
    }

    // Tracks the closed event for the screen that the analysis state points to, then cancels any
    // running analysis and pops the back stack. Idle and InProgress map to fixed screen names, and
    // Failure maps to the generated failure name for its type, reason and attempt. A Success or
    // null state tracks no event, but the cancel and the pop still happen.
    override suspend fun closeScanner(
        closedBySystem: Boolean,
        analysisState: AnalysisState?,
        attempt: Int
    ) {
        val screenName = when {
            analysisState == AnalysisState.Idle -> "ai_take_meal_photo"
            analysisState == AnalysisState.InProgress -> "ai_meal_analysis"
            analysisState is AnalysisState.Failure -> AnalyticsNames.aiGeneratingFailName(
                analysisState.analysisType,
                analysisState.reason.toAiScanningFailReason(),
                attempt,
            )

            else -> null
        }
        if (screenName != null) {
            analytics.tracker.track(
                BraleRoClosedEvent(screenName, if (closedBySystem) "system" else "ui"),
                null,
            )
        }
        // Cancelling analyzingJob stops the analysis coroutine at its next suspension point. When
        // no analysis was ever started, the ?. skips the call.
        analyzingJob?.cancel(null)
        coordinator.popBackStack()
    }

    // Tracks the delete-or-keep choice before any state check, so the choice is recorded even
    // without a Loaded state. On confirmation it records the removal of every initial dish, then
    // one changed-dish event per initial dish, with isChanged false and the dish's stored kcal
    // rather than a recomputed value. This method dispatches no patch.
    override suspend fun confirmDishDeletion(
        state: CalorieTrackerState,
        confirmed: Boolean
    ) {
        aiSummaryAnalytics.tracker.track(DeleteDishesChoiceEvent(if (confirmed) "delete" else "keep"), null)
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState.aiSummaryState ?: return
        val initialDishes = summary.initialDishes
        if (confirmed) {
            // requireNotNull throws IllegalArgumentException with this message when the food score
            // metadata or its view source is missing, after the choice event has already been
            // tracked. In the same case, the food-score branch of logSummaryDishRemoval returns
            // instead of throwing.
            val viewSource = requireNotNull(loaded.foodScoreState.metadata?.viewSource) {
                "Food score can not be null"
            }
            // After the removal flag and the initial count, the values fill the positions that
            // saveAiSummaryChanges uses for its kept, changed, deleted and added counts: 0, 0,
            // every initial dish, 0.
            aiSummaryAnalytics.trackNutritionSummarySaved(
                viewSource,
                true,
                initialDishes.size,
                0,
                0,
                initialDishes.size,
                0,
            )
            for (dish in initialDishes) {
                val loggingType = summary.loggingTypes[dish.key]
                analytics.trackLoggedDishChanged(
                    dish.name,
                    dish.id,
                    dish.brand,
                    loaded.viewSource,
                    dish.calories.kcal,
                    dish.selectedWeight?.value ?: 0.0,
                    dish.servingId == null,
                    summary.mealType,
                    false,
                    CalorieTrackerDishActionSource.NUTRITION_SUMMARY_EDIT_SCREEN,
                    loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                )
            }
        }
    }

    // OnOpen is dispatched before the navigation call, so the store is in its opening state by the
    // time the scanner destination is requested.
    override suspend fun openBraleRoScreen() {
        actionDispatcher.dispatch(CalorieAction.BraleRo.OnOpen)
        coordinator.navigator.appNavigator.openScreen(
            ActionOnlyNavDirections(R.id.action_open_calorie_tracker_ai_scanner)
        )
    }

    // Loads both scanner flags concurrently. coroutineScope returns only after both launches
    // finish, and a failure in one cancels the other and is rethrown to the caller.
    override suspend fun loadScannerSettings() {
        coroutineScope {
            launch { loadShouldHighlightBraleRo() }
            launch { loadShouldShowAiBarcodeHint() }
        }
    }

    // Tracks negative accuracy feedback, then opens the feedback form with standard nav options.
    // Without a summary, neither happens.
    override suspend fun openAiFeedback(state: CalorieTrackerState) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.trackAccuracyFeedback(summary.mealType, summary.dishes.size, false)
        coordinator.navigator.appNavigator.navigate(
            R.id.action_open_calorie_tracker_ai_feedback,
            navOptions = NavOptionsFactory.standard(NavOptions.Builder()),
        )
    }

    // Reports whether the user left or stayed. The logging type comes from the selected dish; when
    // there is no selected dish, or no logging type for it, both logging fields are sent as empty
    // strings.
    override suspend fun logSummaryClosed(
        state: CalorieTrackerState,
        leaving: Boolean
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState.aiSummaryState ?: return
        val loggingType = summary.loggingTypes[summary.selectedDishId]
        val source = summary.source
        aiSummaryAnalytics.tracker.track(
            SummaryLeaveChoiceEvent(
                AiSummaryAnalytics.screenName(source),
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                if (leaving) "leave" else "continue",
                loggingType?.let { AiSummaryAnalytics.loggingMethodName(it) } ?: "",
            ),
            null,
        )
    }

    // Logs every given dish as a new diary entry under the meal type passed in, not the summary's,
    // in one Patch tagged AI_SUMMARY_UPDATE_ALL. The work runs on the Default dispatcher. Each
    // entry gets its own id and time stamp, and its calories come from computeDishCalories. An
    // empty list still dispatches a patch with no new dishes, and no ShowLoading is sent here.
    override suspend fun logDishesToMeal(
        mealType: CalorieTrackerMealType,
        dishes: List<CalorieTrackerAiSummaryDish>,
        state: CalorieTrackerState,
    ) {
        withContext(Dispatchers.Default) {
            val loaded = state as? CalorieTrackerLoadedAction ?: return@withContext
            val entries = dishes.map { dish ->
                CalorieTrackerEntry.Dish(
                    uuidProvider.randomUuid(),
                    timeProvider.getLocalDate(),
                    mealType,
                    timeProvider.getCurrentTimeMillis(),
                    Calories(computeDishCalories(dish, loaded)),
                    dish.id,
                    dish.servingId,
                )
            }
            actionDispatcher.dispatch(
                CalorieAction.DishLog.Patch(PatchDishesRequest(newDishes = entries), LogFoodSource.AI_SUMMARY_UPDATE_ALL)
            )
        }
    }

    // For AI_SCANNER, the scanner screen is popped before the summary opens, so the summary takes
    // the scanner's place in the back stack. Other sources open the summary on top of the current
    // screen.
    override suspend fun openScannerSummary(source: AiSummarySource) {
        val navigator = coordinator.navigator
        if (source == AiSummarySource.AI_SCANNER) {
            navigator.appNavigator.popBackStack()
        }
        navigator.appNavigator.openScreen(
            ActionOnlyNavDirections(R.id.action_open_calorie_tracker_ai_scanner_summary)
        )
    }

    // Tracks a summary reset with the meal type, the dish count and the fixed action "reset";
    // without a summary nothing is tracked.
    override suspend fun logMealReset(state: CalorieTrackerState) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.tracker.track(
            AiSummaryResetEvent(
                MealTypeNames.analyticsName(summary.mealType),
                summary.dishes.size.toString(),
                "reset",
            ),
            null,
        )
    }

    // Starts the camera permission check for the scanner. When the state is Loaded with a meal
    // type, it first tracks the entry tap, recording where the tap came from and whether manual
    // search has results. A null or empty result list reports "yes". The permission request is
    // dispatched whatever the state.
    override suspend fun startCameraPermissionFlow(
        state: CalorieTrackerState,
        fendaDex: FocusLoadState,
        fromPopup: Boolean,
    ) {
        val searchState = (state as? CalorieTrackerLoadedAction)?.searchState
        if (searchState != null) {
            val mealType = searchState.mealType
            if (mealType != null) {
                val results = searchState.manualSearchState?.results
                val noResults = results == null || results.isEmpty()
                val origin = if (fromPopup) "meal_log_tool_popup" else "dish_search"
                val noResultsValue = when (noResults) {
                    true -> "yes"
                    false -> "no"
                }
                analytics.tracker.track(
                    BraleRoEntryClickEvent(origin, MealTypeNames.analyticsName(mealType), noResultsValue),
                    null,
                )
            }
        }
        // The permission set holds only CAMERA. On grant it dispatches CameraPermissionGranted and
        // then opens the scanner. Denied and permanently denied both dispatch
        // CameraPermissionDenied. Closing the system settings goes back, and the rationale
        // callbacks do nothing.
        val request = PermissionAction.Check(
            linkedSetOf(Permission.CAMERA),
            PermissionReason.AI_MEAL_SCANNER,
            {
                actionDispatcher.dispatch(CalorieTrackerAction.BraleRoAction.CameraPermissionGranted)
                openBraleRoScreen()
            },
            { actionDispatcher.dispatch(CalorieTrackerAction.BraleRoAction.CameraPermissionDenied) },
            onPermanentlyDenied = { actionDispatcher.dispatch(CalorieTrackerAction.BraleRoAction.CameraPermissionDenied) },
            onRationaleShown = { },
            onRationaleDismissed = { },
            onSettingsClosed = { goBack() },
        )
        actionDispatcher.dispatch(request)
    }

    // Pops one destination through the coordinator. It also serves as the settings-closed callback
    // above and as the close action of the feedback form.
    override suspend fun goBack() {
        coordinator.popBackStack()
    }

    override suspend fun logCameraOpened() {
        analytics.tracker.track(CameraOpenedEvent, null)
    }

    // enabled chooses between the normal take-photo screen name and the unavailable one; the event
    // is tracked in both cases.
    override suspend fun logTakePhotoTapped(enabled: Boolean) {
        analytics.tracker.track(
            TakePhotoClickEvent(
                if (enabled) {
                    "ai_take_meal_photo"
                } else {
                    "ai_take_meal_photo_unavailable"
                }
            ),
            null,
        )
    }

    // Counts the dishes whose key is not excluded and reports that count, adding the removal event
    // only when removed is true. Example: 4 dishes with 1 excluded key report 3.
    override suspend fun logSummaryDishesRemoved(state: CalorieTrackerState, removed: Boolean) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        val remainingDishes = summary.dishes.filter { !summary.excludedDishIds.contains(it.key) }
        val remainingDishesSize = remainingDishes.size
        aiSummaryAnalytics.trackAmountChanged(remainingDishesSize, summary.mealType, summary.source)
        if (removed) aiSummaryAnalytics.tracker.track(SummaryDishesRemovedEvent, null)
    }

    override suspend fun logScannerEntry() {
        analytics.tracker.track(ScannerEntryEvent, null)
    }

    // Shows the scan-error snackbar and records ON_DEVICE_ERROR with Idle and attempt 0, then
    // leaves the screen. handleCameraError and handleCapturedPhotoError do the same, while
    // handlePhotoCaptureError stays on the screen.
    override suspend fun handleDeviceError() {
        reportAnalysisError(AnalysisState.Idle, 0, AiScanningFailReason.ON_DEVICE_ERROR)
        coordinator.popBackStack()
    }

    // Reads the stored highlight flag and pushes it to the store. setAiFeatureHighlight writes the
    // flag but does not dispatch, so the store changes only when this runs.
    override suspend fun loadShouldHighlightBraleRo() {
        val shouldHighlight = getShouldHighlightBraleRoUseCase()
        actionDispatcher.dispatch(CalorieAction.BraleRo.SetShouldHighlight(shouldHighlight))
    }

    // Tracks the summary dismissal with the screen name for its source and the selected dish's
    // logging type, or an empty string when there is none.
    override suspend fun logSummaryDismissed(state: CalorieTrackerState) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState.aiSummaryState ?: return
        val loggingType = summary.loggingTypes[summary.selectedDishId]
        aiSummaryAnalytics.tracker.track(
            SummaryDismissedEvent(
                AiSummaryAnalytics.screenName(summary.source),
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
            ),
            null,
        )
    }

    // Tracks the summary save with the selected dish's logging type. For scanner sources it then
    // reports per-dish edits and updates through logDishChanges with fromWeightEditor true: edits
    // read the passed dishes, and updates read weights from the summary's dishes. Food-score
    // summaries track only the save.
    override suspend fun logSummaryUpdate(
        saved: Boolean,
        editedDishKeys: List<String>,
        updatedDishKeys: List<String>,
        dishes: List<CalorieTrackerAiSummaryDish>,
        state: CalorieTrackerState,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val searchState = loaded.searchState
        val summary = searchState.aiSummaryState ?: return
        val source = summary.source
        val loggingType = summary.loggingTypes[summary.selectedDishId]
        aiSummaryAnalytics.trackSummarySaved(loggingType, saved, false, source)
        when (source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> logDishChanges(
                editedDishKeys,
                updatedDishKeys,
                summary.loggingTypes,
                dishes,
                summary.dishes,
                searchState.mealType,
                loaded.viewSource,
                true,
            )

            AiSummarySource.FOOD_SCORE -> Unit
        }
    }

    // Tracks the opening of a dish's details twice: once as a dish action with the open flag true,
    // and once as a screen-specific event. The action source is the summary screen for scanner
    // sources and the nutrition summary edit screen for food score.
    override suspend fun logDishDetailOpened(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState) {
        if (state !is CalorieTrackerLoadedAction) return
        val summary = state.searchState.aiSummaryState ?: return
        val source = summary.source
        val loggingType = summary.loggingTypes[dish.key]
        val actionSource = when (source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> CalorieTrackerDishActionSource.SUMMARY_SCREEN
            AiSummarySource.FOOD_SCORE -> CalorieTrackerDishActionSource.NUTRITION_SUMMARY_EDIT_SCREEN
        }
        aiSummaryAnalytics.trackDishAction(dish.name, true, loggingType, actionSource)
        aiSummaryAnalytics.tracker.track(
            DishDetailsOpenedEvent(
                AiSummaryAnalytics.screenName(source),
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
            ),
            null,
        )
    }

    // Reports a typed amount as a number of servings: the parsed text divided by the serving's
    // grams. Example: "150" with a 50 g serving gives 3.0. Text that does not parse counts as 0.0.
    // Any result that is not above zero, including NaN, sends no event.
    override suspend fun onDishAmountChanged(
        dish: CalorieTrackerAiSummaryDish,
        amountText: String,
        state: CalorieTrackerState,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val searchState = loaded.searchState
        if (searchState.aiSummaryState != null) {
            // A dish without a serving, or with a servingId missing from servings, divides by its
            // default amount instead.
            val serving = loaded.servings.getOrDefault(dish.servingId, null)
            val servingGrams = serving?.grams ?: dish.defaultAmount.grams
            val summary = searchState.aiSummaryState ?: return
            val loggingType = loaded.searchState.aiSummaryState?.loggingTypes?.get(dish.key)
            val amount = ((amountText.toDoubleOrNull() ?: 0.0) / servingGrams).takeIf { it > 0.0 }
            if (amount != null) {
                val amountValue = amount.roundTo(2).toString()
                aiSummaryAnalytics.tracker.track(
                    DishAmountChangedEvent(
                        AiSummaryAnalytics.screenName(summary.source),
                        dish.name,
                        loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                        amountValue,
                    ),
                    null,
                )
            }
        }
    }

    // Needs both a summary and a meal type, and returns silently without either. The manual search
    // opens in the mode that adds its results back to the summary's source.
    override suspend fun openManualSearch(state: CalorieTrackerState) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState?.aiSummaryState ?: return
        val source = summary.source
        val mealType = loaded.searchState.mealType ?: return
        aiSummaryAnalytics.tracker.track(
            AddDishClickEvent(AiSummaryAnalytics.sourceName(source), MealTypeNames.analyticsName(mealType)),
            null,
        )
        val mode = when (source) {
            AiSummarySource.AI_SCANNER -> ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY
            AiSummarySource.BARCODE_SCANNER -> ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY
            AiSummarySource.FOOD_SCORE -> ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY
        }
        actionDispatcher.dispatch(CalorieAction.ManualSearch.Open(mode))
    }

    // Persists the flag only. The store keeps its old value until loadShouldHighlightBraleRo runs
    // again.
    override suspend fun setAiFeatureHighlight(value: Boolean) {
        saveShouldHighlightBraleRoUseCase(value)
    }

    // Tracks a capture as a first take or a retake. A retake after an error uses the failure
    // screen name, built with the given attempt as is. A first take, or a retake with no error, is
    // attributed to the take-photo screen.
    override suspend fun logPhotoCaptureResult(
        isRetake: Boolean,
        error: Throwable?,
        attempt: Int,
        analysisType: BraleRoAnalysisType
    ) {
        val failReason = error?.toAiScanningFailReason()
        val screenName = if (isRetake && failReason != null) {
            AnalyticsNames.aiGeneratingFailName(analysisType, failReason, attempt)
        } else {
            "ai_take_meal_photo"
        }
        analytics.tracker.track(
            PhotoTakenEvent(screenName, if (isRetake) "retake" else "first_take"),
            null,
        )
    }

    // Reads the stored barcode-hint flag and pushes it to the store. hideAiBarcodeHint writes
    // false and dispatches the same action directly.
    override suspend fun loadShouldShowAiBarcodeHint() {
        val shouldShow = getShouldShowAiBarcodeHintUseCase()
        actionDispatcher.dispatch(CalorieAction.BraleRo.SetShouldShowBarcodeHint(shouldShow))
    }

    // Reports an edited weight as a number of servings. The weight is the summary's text input for
    // this dish, converted to grams with the given measurement system as a solid. With no input,
    // or input that does not parse, the selected or default grams are used. Dividing by the
    // serving's grams and rounding gives the amount; for example 200 g over a 100 g serving gives
    // 2.0. Without a summary there is no event.
    override suspend fun logDishWeightEdited(
        dish: CalorieTrackerAiSummaryDish,
        state: CalorieTrackerState,
        measurementSystem: MeasurementSystem
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val searchState = loaded.searchState
        val summary = searchState.aiSummaryState
        val summaryForSource = searchState.aiSummaryState
        val weightInput = summary?.weightInputs?.getOrDefault(dish.key, null)?.toDoubleOrNull()
        val weight = if (weightInput != null) {
            convertToGrams(weightInput, measurementSystem, DishType.SOLID)
        } else {
            dish.selectedWeight?.value ?: dish.defaultAmount.grams
        }
        if (summaryForSource != null) {
            val serving = loaded.servings.getOrDefault(dish.servingId, null)
            val servingGrams = serving?.grams ?: dish.defaultAmount.grams
            val loggingType = loaded.searchState.aiSummaryState?.loggingTypes?.get(dish.key)
            val amount = (weight / servingGrams).roundTo(2)
            val amountText = amount.toString()
            val source = summaryForSource.source
            aiSummaryAnalytics.tracker.track(
                DishWeightEditedEvent(
                    AiSummaryAnalytics.screenName(source),
                    dish.name,
                    loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                    amountText,
                ),
                null,
            )
        }
    }

    // Logs the reason and records ON_DEVICE_ERROR like the other device-error handlers, but stays
    // on the current screen.
    override suspend fun handlePhotoCaptureError(reason: String) {
        Timber.e("AI meal scanner photo capture failed: reason = $reason")
        reportAnalysisError(AnalysisState.Idle, 0, AiScanningFailReason.ON_DEVICE_ERROR)
    }

    // Same reporting as handlePhotoCaptureError, followed by a pop of the back stack.
    override suspend fun handleCapturedPhotoError(message: String) {
        Timber.e("AI meal scanner captured photo error: $message")
        reportAnalysisError(AnalysisState.Idle, 0, AiScanningFailReason.ON_DEVICE_ERROR)
        coordinator.popBackStack()
    }

    override suspend fun showFoodAddedSnackbar() {
        uiEffectDispatcher.dispatch(FoodAddedSnackbar)
    }

    // Tracks a dish edit and then dispatches EditDish whenever the state is Loaded. Scanner
    // sources and a missing summary report the dish with calories weight / default × kcal and
    // whether it has a serving. Food-score summaries instead report a non-open dish action on the
    // dish details screen.
    override suspend fun logDishEdited(
        dish: CalorieTrackerAiSummaryDish,
        state: CalorieTrackerState,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val searchState = loaded.searchState
        val summary = searchState.aiSummaryState
        when (summary?.source) {
            // null is grouped with the scanner sources, so an edit without a summary is still
            // reported, with a null logging type.
            null, AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> {
                val weight = dish.selectedWeight?.value ?: dish.defaultAmount.grams
                val amount = (weight / dish.defaultAmount.grams * dish.calories.kcal).roundTo(2).toString()
                val loggingType = searchState.aiSummaryState?.loggingTypes?.get(dish.key)
                aiSummaryAnalytics.trackDishEdited(
                    searchState.mealType,
                    dish.name,
                    amount,
                    dish.brand,
                    dish.servingId != null,
                    "cart_edit",
                    loggingType,
                )
            }

            AiSummarySource.FOOD_SCORE -> {
                val loggingType = summary?.loggingTypes?.get(dish.key)
                aiSummaryAnalytics.trackDishAction(
                    dish.name,
                    false,
                    loggingType,
                    CalorieTrackerDishActionSource.NUTRITION_DISH_DETAILS_SCREEN,
                )
            }
        }
        actionDispatcher.dispatch(CalorieAction.EditDish)
    }

    // Opens standalone manual search from the scanner. The analysis type comes from a stored
    // Failure, or UNKNOWN without one. A null meal type returns before the dish-log use case is
    // invoked. Otherwise that use case is called with the meal type, and its totalAmount and
    // specificAmount go into the search-opened event.
    override suspend fun openManualSearchFromScanner(
        mealType: CalorieTrackerMealType?,
        state: CalorieTrackerState,
        fromPopup: Boolean,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val scannerState = loaded.searchState.braleRoState
        val failure = scannerState?.analysisState as? AnalysisState.Failure
        val analysisType = failure?.analysisType ?: BraleRoAnalysisType.UNKNOWN
        if (mealType == null) return
        val attempts = incrementAndGetDishLogTryUseCase(mealType)
        analytics.trackSearchOpened(
            mealType,
            CalorieTrackerEntranceType.AI_SCANNER,
            analysisType,
            loaded.viewSource,
            attempts.totalAmount,
            attempts.specificAmount,
            fromPopup,
        )
        // Unlike openManualSearch, this uses STANDALONE mode, so results are not tied to a summary
        // source.
        actionDispatcher.dispatch(CalorieAction.ManualSearch.Open(ManualSearchState.SearchMode.STANDALONE))
    }

    // Persists false and updates the store in the same call, so the hint is hidden without a
    // reload.
    override suspend fun hideAiBarcodeHint() {
        setShouldShowAiBarcodeHintUseCase(false)
        actionDispatcher.dispatch(CalorieAction.BraleRo.SetShouldShowBarcodeHint(false))
    }

    // Opens the dish editor for a portion after tracking the edit tap. It needs a Loaded state, a
    // dishesById map, a summary, and a name for the portion's dish id; if any of these is missing,
    // nothing happens. BARCODE_SCAN maps to the AI barcode logging type, and any other value, null
    // included, maps to AI meal.
    override suspend fun openDishEditor(
        loggingType: AiSummaryLoggingType?,
        editMealType: EditMealType,
        portion: CalorieTrackerDishPortion,
        note: String?,
        state: CalorieTrackerState,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val dishesById = loaded.dishesById ?: return
        val summary = loaded.searchState.aiSummaryState ?: return
        val dishName = dishesById.getOrDefault(portion.dishId, null)?.name ?: return
        aiSummaryAnalytics.tracker.track(
            DishEditClickEvent(
                AiSummaryAnalytics.sourceName(summary.source),
                dishName,
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                loggingType?.let { AiSummaryAnalytics.loggingMethodName(it) } ?: "",
                "dish",
            ),
            null,
        )
        actionDispatcher.dispatch(
            CalorieAction.EditMeal(
                editMealType,
                portion,
                note,
                if (loggingType == AiSummaryLoggingType.BARCODE_SCAN) {
                    CalorieTrackerLoggingType.AI_BARCODE
                } else {
                    CalorieTrackerLoggingType.AI_MEAL
                },
                false,
            )
        )
    }

    override suspend fun logTryAgainTapped() {
        analytics.tracker.track(TryAgainClickEvent, null)
    }

    // fromWeightEditor chooses between two events. With true, the weight-editor event uses a
    // screen name per source. With false, the edit-tap event names "weight" as its target;
    // openDishEditor sends the same tap event with "dish".
    override suspend fun logDishWeightChanged(
        dish: CalorieTrackerAiSummaryDish,
        fromWeightEditor: Boolean,
        state: CalorieTrackerState,
    ) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState.aiSummaryState ?: return
        val source = summary.source
        val loggingType = summary.loggingTypes[dish.key]
        if (fromWeightEditor) {
            val screenName = when (source) {
                AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> "edit_meal_weight"
                AiSummarySource.FOOD_SCORE -> "nutrition_edit_meal_weight"
            }
            aiSummaryAnalytics.tracker.track(
                DishWeightChangedEvent(
                    screenName,
                    loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                    loggingType?.let { AiSummaryAnalytics.loggingMethodName(it) } ?: "",
                    dish.name,
                ),
                null,
            )
        } else {
            aiSummaryAnalytics.tracker.track(
                DishEditClickEvent(
                    AiSummaryAnalytics.sourceName(source),
                    dish.name,
                    loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                    loggingType?.let { AiSummaryAnalytics.loggingMethodName(it) } ?: "",
                    "weight",
                ),
                null,
            )
        }
    }

    // Leaves the flow through coordinator.exit rather than a single popBackStack.
    override suspend fun closeAiSummary() {
        coordinator.exit()
    }

    // Always tracks the confirm choice together with whether the summary had changes. A second
    // event follows only when logged is true. Both use the selected dish's logging type, or empty
    // strings when there is none.
    override suspend fun logSummaryConfirm(state: CalorieTrackerState, logged: Boolean, hasChanges: Boolean) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val summary = loaded.searchState.aiSummaryState ?: return
        val source = summary.source
        val loggingType = summary.loggingTypes[summary.selectedDishId]
        val tracker = aiSummaryAnalytics.tracker
        tracker.track(
            SummaryConfirmEvent(
                AiSummaryAnalytics.screenName(source),
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                if (hasChanges) "yes" else "no",
            ),
            null,
        )
        if (logged) {
            tracker.track(
                SummaryConfirmLoggedEvent(
                    AiSummaryAnalytics.screenName(source),
                    loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                    loggingType?.let { AiSummaryAnalytics.loggingMethodName(it) } ?: "",
                ),
                null,
            )
        }
    }

    override suspend fun logSaveDish() {
        analytics.tracker.track(SaveDishClickEvent, null)
    }

    // Tracks how many summary dishes remain once excluded keys are removed, with an empty meal
    // type string when none is set. Example: 5 dishes with 2 excluded report "3".
    override suspend fun logSummaryDishCount(state: CalorieTrackerState) {
        val searchState = (state as? CalorieTrackerLoadedAction)?.searchState ?: return
        val summary = searchState.aiSummaryState
        val mealType = searchState.mealType
        if (summary == null) return
        // The null-safe calls and fallbacks mean a missing dishes list, exclusion list or source
        // ends the method without an event.
        val remainingCount = summary.dishes
            ?.filter { !(summary.excludedDishIds ?: emptyList()).contains(it.key) }
            ?.size
            ?: return
        val source = summary.source ?: return
        aiSummaryAnalytics.tracker.track(
            SummaryDishCountEvent(
                AiSummaryAnalytics.sourceName(source),
                mealType?.let { MealTypeNames.analyticsName(it) } ?: "",
                remainingCount.toString(),
            ),
            null,
        )
    }

    override suspend fun handleCameraError() {
        reportAnalysisError(AnalysisState.Idle, 0, AiScanningFailReason.ON_DEVICE_ERROR)
        coordinator.popBackStack()
    }

    // Reports a delete-or-keep choice for a summary dish. On delete, scanner sources record the
    // save (only when coming from the weight editor) and then report every current dish key as
    // edited. Food-score summaries record the removal of all initial dishes and one changed event
    // per initial dish.
    override suspend fun logSummaryDishRemoval(state: CalorieTrackerState, delete: Boolean, fromWeightEditor: Boolean) {
        val loaded = state as? CalorieTrackerLoadedAction ?: return
        val searchState = loaded.searchState
        val summary = searchState.aiSummaryState ?: return
        val loggingTypes = summary.loggingTypes
        val initialDishes = summary.initialDishes
        val source = summary.source
        val keys = summary.dishes.map { it.key }
        // Only the first dish that is still part of the summary is reported
        val key = keys.first { !summary.excludedDishIds.contains(it) }
        // At least one dish key must be outside the excluded set; otherwise the first above throws
        // NoSuchElementException before any event is tracked.
        val loggingType = loggingTypes[key]
        // The weight editor gets a screen name per source; any other origin is reported as the
        // cart edit screen.
        val screenName = if (fromWeightEditor) {
            when (source) {
                AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> "edit_meal_weight"
                AiSummarySource.FOOD_SCORE -> "nutrition_edit_meal_weight"
            }
        } else {
            "cart_edit"
        }
        aiSummaryAnalytics.tracker.track(
            DishDeleteChoiceEvent(
                screenName,
                if (delete) "delete" else "keep",
                loggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
            ),
            null,
        )
        if (delete) {
            when (source) {
                AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> {
                    if (fromWeightEditor) {
                        aiSummaryAnalytics.trackSummarySaved(loggingType, true, true, source)
                    }
                    // All current keys are passed as edited and none as updated, so logDishChanges
                    // runs only its edit loop, over the summary's current dishes.
                    logDishChanges(
                        keys,
                        emptyList(),
                        summary.loggingTypes,
                        searchState.aiSummaryState?.dishes ?: emptyList(),
                        emptyList(),
                        searchState.mealType,
                        loaded.viewSource,
                        fromWeightEditor,
                    )
                }

                AiSummarySource.FOOD_SCORE -> {
                    // A missing view source returns quietly here, after the choice event, whereas
                    // confirmDishDeletion throws through requireNotNull in the same case.
                    val viewSource = loaded.foodScoreState.metadata?.viewSource ?: return
                    aiSummaryAnalytics.trackNutritionSummarySaved(
                        viewSource,
                        true,
                        initialDishes.size,
                        0,
                        0,
                        initialDishes.size,
                        0,
                    )
                    for (dish in initialDishes) {
                        val dishLoggingType = loggingTypes[dish.key]
                        analytics.trackLoggedDishChanged(
                            dish.name,
                            dish.id,
                            dish.brand,
                            loaded.viewSource,
                            dish.calories.kcal,
                            dish.selectedWeight?.value ?: 0.0,
                            dish.servingId == null,
                            summary.mealType,
                            false,
                            CalorieTrackerDishActionSource.NUTRITION_SUMMARY_EDIT_SCREEN,
                            dishLoggingType?.let { AiSummaryAnalytics.loggingTypeName(it) } ?: "",
                        )
                    }
                }
            }
        }
    }

    // Tracks the retake tap and resets the scanner with Retake(0). resetScanner and retryAnalysis
    // both route here.
    override suspend fun retakePhoto() {
        analytics.tracker.track(RetakePhotoClickEvent, null)
        actionDispatcher.dispatch(CalorieAction.BraleRo.Retake(0))
    }

    // Per-dish reporting shared by summary saves and removals. Every key in either list must match
    // a dish, and for updates also a summary dish, or first throws NoSuchElementException. Edits
    // report calories from the dish's own weight and kcal. Updates take the weight and kcal from
    // the summary dish but the default amount from the passed dish.
    private fun logDishChanges(
        editedDishKeys: List<String>,
        updatedDishKeys: List<String>,
        loggingTypes: Map<String, AiSummaryLoggingType>,
        dishes: List<CalorieTrackerAiSummaryDish>,
        summaryDishes: List<CalorieTrackerAiSummaryDish>,
        mealType: CalorieTrackerMealType?,
        viewSource: CalorieTrackerViewSource,
        fromWeightEditor: Boolean,
    ) {
        for (key in editedDishKeys) {
            val dish = dishes.first { it.key == key }
            val weight = dish.selectedWeight?.value ?: dish.defaultAmount.grams
            // Example: 150 g of a 100 g / 200 kcal dish reports 300.0 after roundTo(2). The screen
            // name follows fromWeightEditor.
            aiSummaryAnalytics.trackDishEdited(
                mealType,
                dish.name,
                (weight / dish.defaultAmount.grams * dish.calories.kcal).roundTo(2).toString(),
                dish.brand,
                dish.servingId != null,
                if (fromWeightEditor) "edit_meal_weight" else "cart_edit",
                loggingTypes[dish.key],
            )
        }
        for (key in updatedDishKeys) {
            val dish = dishes.first { it.key == key }
            val summaryDish = summaryDishes.first { it.key == key }
            // The summary dish's weight goes through roundTo(2) before the division, and the same
            // rounded value is sent as the weight string.
            val weight = (summaryDish.selectedWeight?.value ?: summaryDish.defaultAmount.grams).roundTo(2)
            // Example: summary weight 80 g, passed dish default 100 g and summary kcal 250 give 80
            // / 100 × 250 = 200.0 as the calories string.
            aiSummaryAnalytics.trackDishUpdated(
                mealType,
                dish.name,
                (weight / dish.defaultAmount.grams * summaryDish.calories.kcal).roundTo(2).toString(),
                dish.brand,
                viewSource,
                weight.toString(),
                dish.isPortionPredefined,
                fromWeightEditor,
                loggingTypes[dish.key],
            )
        }
    }

    // enabled chooses "on" or "off". onFlashToggled and onFlashlightTapped both route here.
    override suspend fun logFeatureToggle(enabled: Boolean) {
        analytics.tracker.track(AiFeatureToggleEvent(if (enabled) "on" else "off"), null)
    }

    // Shows the scan-error snackbar first, then records the failure with the given state, attempt
    // and reason. In this file, device errors pass Idle and 0, and reportAnalysisFailure passes
    // its Failure state with attempt + 1.
    private suspend fun reportAnalysisError(
        analysisState: AnalysisState,
        attempt: Int,
        failReason: AiScanningFailReason,
    ) {
        uiEffectDispatcher.dispatch(ScanErrorSnackbar)
        analytics.trackAiScanFailure(analysisState, attempt, failReason)
    }

    // Tracks the meal type and the summary's full dish count; excluded dishes are not subtracted
    // here, unlike logSummaryDishCount.
    override suspend fun logDishesAddedToMeal(state: CalorieTrackerState) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.tracker.track(
            DishesAddedToMealEvent(MealTypeNames.analyticsName(summary.mealType), summary.dishes.size.toString()),
            null,
        )
    }

    // discard chooses "discard" or "back"; the meal type and dish count come from the summary.
    override suspend fun logMealDiscard(state: CalorieTrackerState, discard: Boolean) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.tracker.track(
            MealDiscardEvent(
                MealTypeNames.analyticsName(summary.mealType),
                summary.dishes.size.toString(),
                if (discard) "discard" else "back",
            ),
            null,
        )
    }

    // Removes every initial summary dish that has a diary entry. The dish-log use case is invoked
    // before the state check, so it runs even when the state is not Loaded or has no summary. Each
    // entryId must exist in dishLogs, or first throws. ShowLoading is dispatched before the Patch
    // tagged AI_SUMMARY_REMOVE_ALL, and both go out even when no dish had an entry.
    override suspend fun removeAllAiDishes(state: CalorieTrackerState) {
        decrementDishLogTryUseCase()
        val initialDishes = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?.initialDishes
            ?: return
        val entries = initialDishes
            .filter { !it.entryId.isNullOrEmpty() }
            .map { dish -> (state as CalorieTrackerLoadedAction).dishLogs.first { it.id == dish.entryId } }
        val request = PatchDishesRequest(removeDishes = entries)
        actionDispatcher.dispatch(CalorieAction.Summary.ShowLoading)
        actionDispatcher.dispatch(CalorieAction.DishLog.Patch(request, LogFoodSource.AI_SUMMARY_REMOVE_ALL))
    }

    override suspend fun dismissSummary() {
        coordinator.popBackStack()
    }

    // Same call as logSummaryBack, but with false as the second argument of trackBackClick.
    override suspend fun logBackSummary(action: BackClickActionType, state: CalorieTrackerState) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.trackBackClick(action, false, summary.source)
    }

    // bySystem chooses "system" or "ui"; onDishAdded always passes false.
    override suspend fun logAddFromSummary(state: CalorieTrackerState, bySystem: Boolean) {
        val summary = (state as? CalorieTrackerLoadedAction)
            ?.searchState
            ?.aiSummaryState
            ?: return
        aiSummaryAnalytics.tracker.track(
            AddFromSummaryEvent(
                MealTypeNames.analyticsName(summary.mealType),
                summary.dishes.size.toString(),
                if (bySystem) "system" else "ui",
            ),
            null,
        )
    }

    // Tracks a removal as a dish action with the open flag false, using the same source-to-screen
    // mapping as logDishDetailOpened.
    override suspend fun logDishRemoved(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState) {
        if (state !is CalorieTrackerLoadedAction) return
        val summary = state.searchState.aiSummaryState ?: return
        val loggingType = summary.loggingTypes[dish.key]
        val actionSource = when (summary.source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> CalorieTrackerDishActionSource.SUMMARY_SCREEN
            AiSummarySource.FOOD_SCORE -> CalorieTrackerDishActionSource.NUTRITION_SUMMARY_EDIT_SCREEN
        }
        aiSummaryAnalytics.trackDishAction(dish.name, false, loggingType, actionSource)
    }

    override suspend fun logSummaryShown() {
        analytics.tracker.track(SummaryShownEvent, null)
    }

    // The store's members as its effects call them, answered by the handlers above of the same
    // meaning (the action each effect handles decides it); a member nothing here answers does
    // nothing.
    override suspend fun onPhotoSelected(photoUri: String, calorieTrackerState: CalorieTrackerState, remoteConfigState: RemoteConfigState, dateTime: OffsetDateTime, featureAccess: FeatureAccessState) =
        analyzeMealImage(photoUri, calorieTrackerState, remoteConfigState, dateTime, featureAccess)
    override suspend fun onGalleryPhotoSelected(pictureUri: String) = showPicture(pictureUri)
    override suspend fun onSummaryScreenViewed(state: CalorieTrackerState) = logSummaryDishCount(state)
    // fromCache is not passed on, so the count event is the same whether the summary came from
    // cache or not.
    override suspend fun onSummaryLoaded(state: CalorieTrackerState, fromCache: Boolean) = logSummaryDishCount(state)
    override suspend fun confirmDeletion(calorieTrackerState: CalorieTrackerState) = logSummaryDishCount(calorieTrackerState)
    override suspend fun onSummaryShown(state: CalorieTrackerState, fromCache: Boolean) = logSummaryShown()
    override suspend fun onScannerBackClicked(type: BackClickActionType, state: CalorieTrackerState) = logBackClick(type, state)
    override suspend fun onSummaryBackClicked(type: BackClickActionType, state: CalorieTrackerState) = logSummaryBack(type, state)
    override suspend fun onCancelBackNavigationClicked(backAction: BackClickActionType, state: CalorieTrackerState) = logSummaryBack(backAction, state)
    override suspend fun onSearchBackClicked(type: BackClickActionType, state: CalorieTrackerState) = logBackSummary(type, state)
    override suspend fun onExitAiSummaryClicked(backAction: BackClickActionType, state: CalorieTrackerState) = logBackSummary(backAction, state)
    // The back action is not passed on, and the leave choice is always reported as leaving.
    override suspend fun onExitConfirmed(backAction: BackClickActionType, calorieTrackerState: CalorieTrackerState) = logSummaryClosed(calorieTrackerState, true)
    // The two inaccuracy options fill the first two feedback slots of submitFeedback, in that
    // order.
    override suspend fun sendInaccuracyFeedback(inaccuracyOption: InaccuracyFeedbackOption?, secondaryInaccuracyOption: InaccuracyFeedbackOption?, ingredientsOption: IngredientsFeedbackOption?, comment: String, state: CalorieTrackerState) =
        submitFeedback(inaccuracyOption, secondaryInaccuracyOption, ingredientsOption, comment, state)
    override suspend fun sendFeedbackForm(caloriesAnswer: InaccuracyFeedbackOption?, weightAnswer: InaccuracyFeedbackOption?, ingredientsAnswer: IngredientsFeedbackOption?, otherText: String, state: CalorieTrackerState) =
        submitFeedback(caloriesAnswer, weightAnswer, ingredientsAnswer, otherText, state)
    override suspend fun onFeedbackLiked(state: CalorieTrackerState) = confirmAccurateResult(state)
    override suspend fun onFeedbackDisliked(state: CalorieTrackerState) = openAiFeedback(state)
    override suspend fun onFeedbackFormDiscardClick(state: CalorieTrackerState, confirmed: Boolean) = logLeaveDecision(confirmed)
    override suspend fun toggleFavourite(isExit: Boolean) = logLeaveDecision(isExit)
    override suspend fun onFeedbackFormCloseClicked(state: CalorieTrackerState, isSystemBack: Boolean) = goBack()
    override suspend fun closeFeedbackForm() = goBack()
    override suspend fun onSummaryClosed(state: CalorieTrackerState) = logSummaryDismissed(state)
    // Only a granted result tracks the camera-opened event; a denial tracks nothing here.
    override suspend fun onCameraPermissionResult(granted: Boolean) {
        if (granted) logCameraOpened()
    }
    override suspend fun requestCameraPermission() = logCameraOpened()
    override suspend fun onScannerOpened() = logScannerEntry()
    override suspend fun clearSummary() = dismissSummary()
    override suspend fun resetScanner() = retakePhoto()
    override suspend fun retryAnalysis() = retakePhoto()
    override suspend fun onLogMealClicked(state: CalorieTrackerState) = logDishesAddedToMeal(state)
    // The entries come from the summary's current dishes, not from dishPortions. For a non-Loaded
    // state the list is empty and logDishesToMeal returns without dispatching. A Loaded state
    // without a summary still gets a patch with no new dishes.
    override suspend fun logDishes(mealType: CalorieTrackerMealType, dishPortions: List<CalorieTrackerDishPortion>, calorieTrackerState: CalorieTrackerState) =
        logDishesToMeal(mealType, (calorieTrackerState as? CalorieTrackerLoadedAction)?.searchState?.aiSummaryState?.dishes.orEmpty(), calorieTrackerState)
    override suspend fun onSummarySourceSelected(source: AiSummarySource) = openScannerSummary(source)
    override suspend fun openAiSummary(source: AiSummarySource) = openScannerSummary(source)
    override suspend fun onAddDishClicked(state: CalorieTrackerState) = openManualSearch(state)
    override suspend fun onAddMoreClicked(calorieTrackerState: CalorieTrackerState) = openManualSearch(calorieTrackerState)
    override suspend fun onSearchOpened(state: CalorieTrackerState) = openManualSearch(state)
    override suspend fun showFendaDex(state: CalorieTrackerState, fendaDex: FocusLoadState, enabled: Boolean) = startCameraPermissionFlow(state, fendaDex, enabled)
    override suspend fun trackBarcodeScan(state: CalorieTrackerState, currentFeature: FocusLoadState, isFromLoggingPopup: Boolean) =
        startCameraPermissionFlow(state, currentFeature, isFromLoggingPopup)
    override suspend fun onRetryClicked() = logTryAgainTapped()
    override suspend fun onFlashToggled(enabled: Boolean) = logFeatureToggle(enabled)
    override suspend fun onFlashlightTapped(isOn: Boolean) = logFeatureToggle(isOn)
    override suspend fun onCameraError() = handleCameraError()
    override suspend fun onGalleryPreviewError() = handleDeviceError()
    override suspend fun onPhotoCaptureFailed(reason: String) = handlePhotoCaptureError(reason)
    override suspend fun onDishClicked(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState) = logDishDetailOpened(dish, state)
    override suspend fun onDishRenamed(dish: CalorieTrackerAiSummaryDish, name: String, state: CalorieTrackerState) = logDishEdited(dish, state)
    // With a null analysis state, no closed event is tracked, so this only cancels a running
    // analysis and navigates back.
    override suspend fun closeScanner(fromDialog: Boolean) = closeScanner(fromDialog, null, 0)
    // goal is passed as the attempt used in a failure screen name.
    override suspend fun navigateToMealPicker(isSystemButton: Boolean, analyzingStatus: AiSearchState.AnalyzingStatus?, goal: Int) =
        closeScanner(isSystemButton, analyzingStatus, goal)
    override suspend fun trackAnalysisAttempt(enabled: Boolean, failure: Throwable?, attemptNumber: Int, captureType: BraleRoAnalysisType) =
        logPhotoCaptureResult(enabled, failure, attemptNumber, captureType)
    override suspend fun onDishPortionChanged(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState, measurementSystem: MeasurementSystem) =
        logDishWeightEdited(dish, state, measurementSystem)
    override suspend fun onMealTypeSelected(mealType: CalorieTrackerMealType?, state: CalorieTrackerState, fromSummary: Boolean) =
        openManualSearchFromScanner(mealType, state, fromSummary)
    override suspend fun editDish(loggingType: AiSummaryLoggingType?, mealType: EditMealType, dish: CalorieTrackerDishPortion, originalSearchQuery: String?, state: CalorieTrackerState) =
        openDishEditor(loggingType, mealType, dish, originalSearchQuery, state)
    // dishLoggingHistoryId fills the note argument of openDishEditor.
    override suspend fun onDishDetailsClicked(loggingType: AiSummaryLoggingType?, editMealType: EditMealType, portion: CalorieTrackerDishPortion, dishLoggingHistoryId: String?, state: CalorieTrackerState) =
        openDishEditor(loggingType, editMealType, portion, dishLoggingHistoryId, state)
    override suspend fun onCloseClicked() = closeAiSummary()
    override suspend fun onBackToCTClicked() = closeAiSummary()
    override suspend fun onDishAdded(state: CalorieTrackerState) = logAddFromSummary(state, false)
    override suspend fun loadHistory() = loadScannerSettings()
    override suspend fun onDishRemoved(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState) = logDishRemoved(dish, state)
    override suspend fun removeDish(dishPortionVolume: CalorieTrackerAiSummaryDish, calorieTrackerState: CalorieTrackerState) = logDishRemoved(dishPortionVolume, calorieTrackerState)
    override suspend fun removeLastDish(dish: CalorieTrackerAiSummaryDish, calorieTrackerState: CalorieTrackerState) = logDishRemoved(dish, calorieTrackerState)
    // aiSummaryScreen is passed as fromWeightEditor, and confirmed is passed as the delete flag.
    override suspend fun applyToggleFlags(currentState: CalorieTrackerState, confirmed: Boolean, aiSummaryScreen: Boolean) =
        logSummaryDishRemoval(currentState, confirmed, aiSummaryScreen)
    override suspend fun clearSearch(calorieTrackerState: CalorieTrackerState) = logScanFailure(calorieTrackerState)
    override suspend fun onBarcodeHintGotItClicked() = hideAiBarcodeHint()
    override suspend fun refreshDiary() = hideAiBarcodeHint()
    // areDishesModified is not passed on; canBeCanceled alone chooses "discard" or "back".
    override suspend fun onCancelEditClicked(calorieTrackerState: CalorieTrackerState, canBeCanceled: Boolean, areDishesModified: Boolean) =
        logMealDiscard(calorieTrackerState, canBeCanceled)
    override suspend fun onCancelEditBottomSheetClicked(calorieTrackerState: CalorieTrackerState, confirmed: Boolean) = confirmDishDeletion(calorieTrackerState, confirmed)
    // wasInEditMode is passed as fromWeightEditor. onKeyboardDoneClicked below always passes
    // false, so it always tracks the edit tap.
    override suspend fun onEditModeRequested(dish: CalorieTrackerAiSummaryDish, wasInEditMode: Boolean, state: CalorieTrackerState) = logDishWeightChanged(dish, wasInEditMode, state)
    override suspend fun onKeyboardDoneClicked(dish: CalorieTrackerAiSummaryDish, calorieTrackerState: CalorieTrackerState, userState: UserState) =
        logDishWeightChanged(dish, false, calorieTrackerState)
    override suspend fun onFoodAdded() = showFoodAddedSnackbar()
    override suspend fun openAiMealScanner() = openBraleRoScreen()
    override suspend fun openProductDetails(isCameraAvailable: Boolean) = logTakePhotoTapped(isCameraAvailable)
    override suspend fun refreshFoodLog() = loadShouldHighlightBraleRo()
    override suspend fun reloadNutritionSummary() = loadShouldShowAiBarcodeHint()
    override suspend fun removeAllScannedDishes(state: CalorieTrackerState) = removeAllAiDishes(state)
    override suspend fun selectPortionSize(isAiMealScannerNew: Boolean) = setAiFeatureHighlight(isAiMealScannerNew)
    override suspend fun submitAllDishRemoval(calorieTrackerState: CalorieTrackerState, confirmed: Boolean) = logSummaryDishesRemoved(calorieTrackerState, confirmed)
    // uniqueDishId is used as the summary dish key for the lookup in logDishTapped.
    override suspend fun updateDishFromEditMeal(uniqueDishId: String, state: CalorieTrackerState) = logDishTapped(uniqueDishId, state)
    // The ArrayList is passed as the List that saveAiSummaryChanges expects.
    override suspend fun updateDishes(state: CalorieTrackerState, updatedDishList: ArrayList<CalorieTrackerAiSummaryDish>) = saveAiSummaryChanges(state, updatedDishList)

    // Nothing above answers these; their names and the actions that reach them say no more than their form.
    override suspend fun onSearchQueryEntered(query: String) {}
    override suspend fun removeDishes(state: CalorieTrackerState, dishes: List<*>) {}
    override suspend fun onSearchSubmitted(query: String, state: CalorieTrackerState) {}
    override suspend fun trackSearchAnalysis(enabled: Boolean, status: AiSearchState.AnalyzingStatus?, attemptNumber: Int) {}
    override suspend fun onEditDialogClosed(state: CalorieTrackerState, fromDialog: Boolean) {}
    override suspend fun onTipsClicked() {}
    override suspend fun onGalleryClicked() {}
    override suspend fun selectFromGallery() {}
    override suspend fun loadSummary() {}
    override suspend fun onShareClicked(state: CalorieTrackerState) {}
    override suspend fun onSourcesSelected(swipeFromLeft: Boolean, preAuthSelected: List<*>, postAuthSelected: List<*>, uniqueSources: List<*>, state: CalorieTrackerState) {}
    override suspend fun onDoneClicked(state: CalorieTrackerState) {}
    override suspend fun refreshSummary() {}
    override suspend fun searchDish(query: String) {}
    override suspend fun onCategorySelected(category: String) {}
    override suspend fun onScreenClosed() {}
    override suspend fun replaceDish(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState) {}
    override suspend fun onHelpClicked() {}
    override suspend fun onDishToggled(dish: CalorieTrackerAiSummaryDish, selected: Boolean, state: CalorieTrackerState) {}
    override suspend fun onAuthCompleted(state: CalorieTrackerState, authSuccess: Boolean, swipeFromLeft: Boolean) {}
    override suspend fun onDialogShown() {}
    override suspend fun onSwiped(state: CalorieTrackerState, swipeFromLeft: Boolean, authSuccess: Boolean) {}
    override suspend fun onSearchDismissed(searchDismissed: Boolean) {}
    override suspend fun onAuthResult(state: CalorieTrackerState, authSuccess: Boolean) {}
    override suspend fun saveSummary(state: CalorieTrackerState) {}
    override suspend fun onTutorialShown() {}
    override suspend fun onLoginResult(state: CalorieTrackerState, authSuccess: Boolean) {}
    override suspend fun onTutorialClosed() {}
    override suspend fun clearPendingAction() {}
    override suspend fun onAnalysisScreenViewed() {}
    override suspend fun onBackArrowClicked(calorieTrackerState: CalorieTrackerState, areDishesModified: Boolean) {}
    override suspend fun onBarcodeHintScreenViewed() {}
    override suspend fun onFeedbackFormViewed(state: CalorieTrackerState) {}
    override suspend fun onGalleryPreviewConfirmClicked() {}
    override suspend fun removeAllDishes() {}
    override suspend fun resetFeedback(state: CalorieTrackerState) {}
    override suspend fun analyze(forceAnalyze: Boolean, customPrompt: String?, goal: Int, analysisType: BraleRoAnalysisType) {}
}
