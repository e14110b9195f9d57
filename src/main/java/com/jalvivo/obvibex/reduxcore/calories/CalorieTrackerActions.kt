/*
 * Declares the callbacks a calorie tracker handler answers for scanning, AI summaries, search,
 * dish editing and feedback. Every member is an abstract suspend function returning Unit, so
 * callers need a coroutine and get no value back. Inputs arrive only as parameters, most often a
 * CalorieTrackerState snapshot plus event flags. Effect classes in this package call
 * onCameraError, onPhotoSelected and trackAnalysisAttempt on the store's
 * calorieTrackerBraleRoMiddleware, building their arguments from GlobalState first. Many members
 * share identical parameter types and differ only in name, so the compiler cannot catch a call
 * routed to the wrong one.
 */
package com.jalvivo.obvibex.reduxcore.calories

import java.util.ArrayList
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import profilesync.UserState
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.factories6.FeatureAccessState
import app.remoteconfig2.RemoteConfigState
import java.time.OffsetDateTime

/**
 * No member has a default body, so every implementing class must override each one, and adding a
 * member here breaks each implementer until it does.
 */
interface CalorieTrackerActions {

    suspend fun onSearchQueryEntered(query: String)

    suspend fun onSummaryScreenViewed(state: CalorieTrackerState)

    suspend fun onScannerBackClicked(type: BackClickActionType, state: CalorieTrackerState)

    /**
     * All three option parameters are nullable, so an implementation must accept feedback with any
     * choice left unset; sendFeedbackForm and submitFeedback below take the same parameter types
     * in the same order.
     */
    suspend fun sendInaccuracyFeedback(
        inaccuracyOption: InaccuracyFeedbackOption?,
        secondaryInaccuracyOption: InaccuracyFeedbackOption?,
        ingredientsOption: IngredientsFeedbackOption?,
        comment: String,
        state: CalorieTrackerState
    )

    suspend fun onSummaryClosed(state: CalorieTrackerState)

    suspend fun onSummaryBackClicked(type: BackClickActionType, state: CalorieTrackerState)

    suspend fun onCameraPermissionResult(granted: Boolean)

    /**
     * List<*> accepts a list of any element type, so an implementation can read elements only as
     * Any? and must check each element's type itself; onSourcesSelected takes three such lists.
     */
    suspend fun removeDishes(state: CalorieTrackerState, dishes: List<*>)

    /**
     * LogCurrentTimeEffect calls onPhotoSelected with these parameter names, passing featureAccess
     * from FeatureAccessStateFactory.create and dateTime from OffsetDateTime.now();
     * analyzeMealImage below has the same parameter types in the same order.
     */
    suspend fun onPhotoSelected(
        photoUri: String,
        calorieTrackerState: CalorieTrackerState,
        remoteConfigState: RemoteConfigState,
        dateTime: OffsetDateTime,
        featureAccess: FeatureAccessState
    )

    suspend fun onScannerOpened()

    suspend fun onSearchSubmitted(query: String, state: CalorieTrackerState)

    suspend fun trackSearchAnalysis(enabled: Boolean, status: AiSearchState.AnalyzingStatus?, attemptNumber: Int)

    /**
     * onSummaryShown and onSummaryLoaded both take a CalorieTrackerState then a fromCache Boolean
     * and differ only by name.
     */
    suspend fun onSummaryShown(state: CalorieTrackerState, fromCache: Boolean)

    suspend fun clearSummary()

    suspend fun resetScanner()

    suspend fun onLogMealClicked(state: CalorieTrackerState)

    suspend fun onEditDialogClosed(state: CalorieTrackerState, fromDialog: Boolean)

    /**
     * logDishes takes CalorieTrackerDishPortion elements while logDishesToMeal below takes
     * CalorieTrackerAiSummaryDish, so a list of one type cannot be passed to the other.
     */
    suspend fun logDishes(
        mealType: CalorieTrackerMealType,
        dishPortions: List<CalorieTrackerDishPortion>,
        calorieTrackerState: CalorieTrackerState
    )

    suspend fun onSummarySourceSelected(source: AiSummarySource)

    suspend fun onAddDishClicked(state: CalorieTrackerState)

    suspend fun showFendaDex(state: CalorieTrackerState, fendaDex: FocusLoadState, enabled: Boolean)

    suspend fun onRetryClicked()

    suspend fun onTipsClicked()

    suspend fun onFlashToggled(enabled: Boolean)

    suspend fun onSummaryLoaded(state: CalorieTrackerState, fromCache: Boolean)

    suspend fun onGalleryClicked()

    suspend fun onCameraError()

    suspend fun loadSummary()

    suspend fun onShareClicked(state: CalorieTrackerState)

    suspend fun onSourcesSelected(
        swipeFromLeft: Boolean,
        preAuthSelected: List<*>,
        postAuthSelected: List<*>,
        uniqueSources: List<*>,
        state: CalorieTrackerState
    )

    suspend fun onDishClicked(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)

    suspend fun onDishRenamed(dish: CalorieTrackerAiSummaryDish, name: String, state: CalorieTrackerState)

    suspend fun onDoneClicked(state: CalorieTrackerState)

    /**
     * Overloaded by the closeScanner further down, which takes a Boolean, a nullable
     * AnalyzingStatus and an Int; a call with a single Boolean always resolves to this one.
     */
    suspend fun closeScanner(fromDialog: Boolean)

    /**
     * SubmitLogEffect calls trackAnalysisAttempt with enabled fixed to true, failure from the
     * action's reason, captureType from its recognitionType and attemptNumber from
     * owner.extractCalorieGoal. Because failure is nullable, a call without an error is allowed.
     * logPhotoCaptureResult shares these parameter types.
     */
    suspend fun trackAnalysisAttempt(
        enabled: Boolean,
        failure: Throwable?,
        attemptNumber: Int,
        captureType: BraleRoAnalysisType
    )

    suspend fun refreshSummary()

    /**
     * onDishPortionChanged and logDishWeightEdited take the same three parameter types, with the
     * dish first and the MeasurementSystem last.
     */
    suspend fun onDishPortionChanged(
        dish: CalorieTrackerAiSummaryDish,
        state: CalorieTrackerState,
        measurementSystem: MeasurementSystem
    )

    suspend fun searchDish(query: String)

    suspend fun onCategorySelected(category: String)

    suspend fun onScreenClosed()

    suspend fun replaceDish(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)

    /**
     * mealType is nullable, so an implementation must handle the case where no meal type is
     * chosen; openManualSearchFromScanner takes the same parameter types.
     */
    suspend fun onMealTypeSelected(
        mealType: CalorieTrackerMealType?,
        state: CalorieTrackerState,
        fromSummary: Boolean
    )

    suspend fun requestCameraPermission()

    /**
     * loggingType and originalSearchQuery may be null. onDishDetailsClicked and openDishEditor
     * take the same five parameter types in the same order, with the nullable String named
     * differently in each.
     */
    suspend fun editDish(
        loggingType: AiSummaryLoggingType?,
        mealType: EditMealType,
        dish: CalorieTrackerDishPortion,
        originalSearchQuery: String?,
        state: CalorieTrackerState
    )

    suspend fun onHelpClicked()

    suspend fun onDishToggled(dish: CalorieTrackerAiSummaryDish, selected: Boolean, state: CalorieTrackerState)

    suspend fun onCloseClicked()

    suspend fun onAuthCompleted(state: CalorieTrackerState, authSuccess: Boolean, swipeFromLeft: Boolean)

    suspend fun onDialogShown()

    suspend fun onDishAdded(state: CalorieTrackerState)

    suspend fun loadHistory()

    suspend fun onSwiped(state: CalorieTrackerState, swipeFromLeft: Boolean, authSuccess: Boolean)

    suspend fun retryAnalysis()

    suspend fun onSearchDismissed(searchDismissed: Boolean)

    suspend fun onSearchOpened(state: CalorieTrackerState)

    suspend fun onAuthResult(state: CalorieTrackerState, authSuccess: Boolean)

    suspend fun saveSummary(state: CalorieTrackerState)

    suspend fun onTutorialShown()

    /**
     * onScannerBackClicked, onSummaryBackClicked, onSearchBackClicked,
     * onCancelBackNavigationClicked, onExitAiSummaryClicked, onExitConfirmed, logBackClick,
     * logSummaryBack and logBackSummary all take a BackClickActionType and a CalorieTrackerState
     * in that order.
     */
    suspend fun onSearchBackClicked(type: BackClickActionType, state: CalorieTrackerState)

    suspend fun onLoginResult(state: CalorieTrackerState, authSuccess: Boolean)

    suspend fun onDishRemoved(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)

    suspend fun onTutorialClosed()

    suspend fun applyToggleFlags(currentState: CalorieTrackerState, confirmed: Boolean, aiSummaryScreen: Boolean)
    suspend fun clearPendingAction()
    suspend fun clearSearch(calorieTrackerState: CalorieTrackerState)
    suspend fun closeFeedbackForm()
    suspend fun confirmDeletion(calorieTrackerState: CalorieTrackerState)
    suspend fun handleCapturedPhotoError(error: String)
    /**
     * analyzingStatus may be null, and goal is a plain Int with no range fixed by this signature;
     * the three-argument closeScanner overload takes the same parameter types.
     */
    suspend fun navigateToMealPicker(isSystemButton: Boolean, analyzingStatus: AiSearchState.AnalyzingStatus?, goal: Int)
    suspend fun onAddMoreClicked(calorieTrackerState: CalorieTrackerState)
    suspend fun onAnalysisScreenViewed()
    suspend fun onBackArrowClicked(calorieTrackerState: CalorieTrackerState, areDishesModified: Boolean)
    suspend fun onBackToCTClicked()
    suspend fun onBarcodeHintGotItClicked()
    suspend fun onBarcodeHintScreenViewed()
    suspend fun onCancelBackNavigationClicked(backAction: BackClickActionType, state: CalorieTrackerState)
    /**
     * Both flags are Booleans, so passing them in swapped order still compiles; named arguments
     * keep them apart.
     */
    suspend fun onCancelEditClicked(calorieTrackerState: CalorieTrackerState, canBeCanceled: Boolean, areDishesModified: Boolean)
    suspend fun onDishDetailsClicked(loggingType: AiSummaryLoggingType?, editMealType: EditMealType, portion: CalorieTrackerDishPortion, dishLoggingHistoryId: String?, state: CalorieTrackerState)
    suspend fun onEditModeRequested(dish: CalorieTrackerAiSummaryDish, wasInEditMode: Boolean, state: CalorieTrackerState)
    suspend fun onExitAiSummaryClicked(backAction: BackClickActionType, state: CalorieTrackerState)
    suspend fun onExitConfirmed(backAction: BackClickActionType, calorieTrackerState: CalorieTrackerState)
    suspend fun onFeedbackDisliked(state: CalorieTrackerState)
    suspend fun onFeedbackFormCloseClicked(state: CalorieTrackerState, isSystemBack: Boolean)
    suspend fun onFeedbackFormDiscardClick(state: CalorieTrackerState, confirmed: Boolean)
    suspend fun onFeedbackFormViewed(state: CalorieTrackerState)
    suspend fun onFeedbackLiked(state: CalorieTrackerState)
    suspend fun onFlashlightTapped(isOn: Boolean)
    suspend fun onFoodAdded()
    suspend fun onGalleryPreviewConfirmClicked()
    suspend fun onGalleryPreviewError()
    /**
     * Besides the dish and the calorie tracker state, this is the only member here that takes a
     * UserState.
     */
    suspend fun onKeyboardDoneClicked(dish: CalorieTrackerAiSummaryDish, calorieTrackerState: CalorieTrackerState, userState: UserState)
    suspend fun onPhotoCaptureFailed(reason: String)
    suspend fun openAiMealScanner()
    suspend fun openAiSummary(source: AiSummarySource)
    suspend fun openProductDetails(isCameraAvailable: Boolean)
    suspend fun refreshDiary()
    suspend fun refreshFoodLog()
    suspend fun reloadNutritionSummary()
    suspend fun removeAllDishes()
    suspend fun removeAllScannedDishes(state: CalorieTrackerState)
    /**
     * Go by the types: dishPortionVolume is a CalorieTrackerAiSummaryDish, the same type that
     * removeLastDish and onDishRemoved take first.
     */
    suspend fun removeDish(dishPortionVolume: CalorieTrackerAiSummaryDish, calorieTrackerState: CalorieTrackerState)
    suspend fun removeLastDish(dish: CalorieTrackerAiSummaryDish, calorieTrackerState: CalorieTrackerState)
    suspend fun resetFeedback(state: CalorieTrackerState)
    suspend fun selectPortionSize(isAiMealScannerNew: Boolean)
    suspend fun sendFeedbackForm(caloriesAnswer: InaccuracyFeedbackOption?, weightAnswer: InaccuracyFeedbackOption?, ingredientsAnswer: IngredientsFeedbackOption?, otherText: String, state: CalorieTrackerState)
    suspend fun submitAllDishRemoval(calorieTrackerState: CalorieTrackerState, confirmed: Boolean)
    suspend fun toggleFavourite(isExit: Boolean)
    /**
     * trackBarcodeScan, showFendaDex and startCameraPermissionFlow all take a CalorieTrackerState,
     * a FocusLoadState and a Boolean in that order.
     */
    suspend fun trackBarcodeScan(state: CalorieTrackerState, currentFeature: FocusLoadState, isFromLoggingPopup: Boolean)
    suspend fun updateDishFromEditMeal(uniqueDishId: String, state: CalorieTrackerState)
    /**
     * updatedDishList is a java.util.ArrayList, a mutable concrete type, so callers must pass one
     * and an implementation can change the caller's list in place.
     */
    suspend fun updateDishes(state: CalorieTrackerState, updatedDishList: ArrayList<CalorieTrackerAiSummaryDish>)
    /**
     * customPrompt is nullable; forceAnalyze, goal and analysisType have no defaults, so every
     * caller must supply them.
     */
    suspend fun analyze(forceAnalyze: Boolean, customPrompt: String?, goal: Int, analysisType: BraleRoAnalysisType)
    suspend fun onCancelEditBottomSheetClicked(calorieTrackerState: CalorieTrackerState, confirmed: Boolean)
    suspend fun onGalleryPhotoSelected(pictureUri: String)
    suspend fun selectFromGallery()

    // The members BraleRoActionHandler implements under its own names (its first-commit
    // overrides); the members above are to be answered there by meaning.
    suspend fun showPicture(pictureUri: String)
    suspend fun logScanFailure(state: CalorieTrackerState)
    suspend fun logBackClick(action: BackClickActionType, state: CalorieTrackerState)
    suspend fun submitFeedback(mealTypeFeedback: InaccuracyFeedbackOption?, weightFeedback: InaccuracyFeedbackOption?, ingredientsFeedback: IngredientsFeedbackOption?, otherText: String, state: CalorieTrackerState)
    suspend fun confirmAccurateResult(state: CalorieTrackerState)
    suspend fun logSummaryBack(action: BackClickActionType, state: CalorieTrackerState)
    suspend fun logLeaveDecision(leaving: Boolean)
    /**
     * Unlike removeDishes, this takes a typed List<CalorieTrackerAiSummaryDish>, so its elements
     * need no type checks.
     */
    suspend fun saveAiSummaryChanges(state: CalorieTrackerState, dishes: List<CalorieTrackerAiSummaryDish>)
    suspend fun analyzeMealImage(photoUri: String, state: CalorieTrackerState, remoteConfig: RemoteConfigState, logDateTime: OffsetDateTime, featureAccess: FeatureAccessState)
    suspend fun logBraleRoOpened()
    suspend fun logDishTapped(dishKey: String, state: CalorieTrackerState)
    /**
     * Overload of closeScanner(fromDialog); Kotlin picks this one only when three arguments are
     * given.
     */
    suspend fun closeScanner(closedBySystem: Boolean, analysisState: AiSearchState.AnalyzingStatus?, attempt: Int)
    suspend fun confirmDishDeletion(state: CalorieTrackerState, confirmed: Boolean)
    suspend fun openBraleRoScreen()
    suspend fun loadScannerSettings()
    suspend fun openAiFeedback(state: CalorieTrackerState)
    suspend fun logSummaryClosed(state: CalorieTrackerState, leaving: Boolean)
    suspend fun logDishesToMeal(mealType: CalorieTrackerMealType, dishes: List<CalorieTrackerAiSummaryDish>, state: CalorieTrackerState)
    suspend fun openScannerSummary(source: AiSummarySource)
    suspend fun logMealReset(state: CalorieTrackerState)
    suspend fun startCameraPermissionFlow(state: CalorieTrackerState, fendaDex: FocusLoadState, fromPopup: Boolean)
    suspend fun goBack()
    suspend fun logCameraOpened()
    suspend fun logTakePhotoTapped(enabled: Boolean)
    suspend fun logSummaryDishesRemoved(state: CalorieTrackerState, removed: Boolean)
    suspend fun logScannerEntry()
    suspend fun handleDeviceError()
    suspend fun loadShouldHighlightBraleRo()
    suspend fun logSummaryDismissed(state: CalorieTrackerState)
    /**
     * The two key lists hold plain Strings, so nothing at compile time ties them to entries in
     * dishes; an empty list type-checks for any of the three.
     */
    suspend fun logSummaryUpdate(saved: Boolean, editedDishKeys: List<String>, updatedDishKeys: List<String>, dishes: List<CalorieTrackerAiSummaryDish>, state: CalorieTrackerState)
    suspend fun logDishDetailOpened(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)
    /**
     * amountText arrives as raw text, not a number, so converting it, and deciding what blank or
     * non-numeric text means, is left to the implementation.
     */
    suspend fun onDishAmountChanged(dish: CalorieTrackerAiSummaryDish, amountText: String, state: CalorieTrackerState)
    suspend fun openManualSearch(state: CalorieTrackerState)
    suspend fun setAiFeatureHighlight(value: Boolean)
    suspend fun logPhotoCaptureResult(isRetake: Boolean, error: Throwable?, attempt: Int, analysisType: BraleRoAnalysisType)
    suspend fun loadShouldShowAiBarcodeHint()
    suspend fun logDishWeightEdited(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState, measurementSystem: MeasurementSystem)
    suspend fun handlePhotoCaptureError(reason: String)
    suspend fun showFoodAddedSnackbar()
    suspend fun logDishEdited(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)
    suspend fun openManualSearchFromScanner(mealType: CalorieTrackerMealType?, state: CalorieTrackerState, fromPopup: Boolean)
    suspend fun hideAiBarcodeHint()
    suspend fun openDishEditor(loggingType: AiSummaryLoggingType?, editMealType: EditMealType, portion: CalorieTrackerDishPortion, note: String?, state: CalorieTrackerState)
    suspend fun logTryAgainTapped()
    suspend fun logDishWeightChanged(dish: CalorieTrackerAiSummaryDish, fromWeightEditor: Boolean, state: CalorieTrackerState)
    suspend fun closeAiSummary()
    suspend fun logSummaryConfirm(state: CalorieTrackerState, logged: Boolean, hasChanges: Boolean)
    suspend fun logSaveDish()
    suspend fun logSummaryDishCount(state: CalorieTrackerState)
    suspend fun handleCameraError()
    /**
     * delete and fromWeightEditor are both Booleans after the state; named arguments keep them
     * from being swapped unnoticed.
     */
    suspend fun logSummaryDishRemoval(state: CalorieTrackerState, delete: Boolean, fromWeightEditor: Boolean)
    suspend fun retakePhoto()
    suspend fun logFeatureToggle(enabled: Boolean)
    suspend fun logDishesAddedToMeal(state: CalorieTrackerState)
    suspend fun logMealDiscard(state: CalorieTrackerState, discard: Boolean)
    suspend fun removeAllAiDishes(state: CalorieTrackerState)
    suspend fun dismissSummary()
    suspend fun logBackSummary(action: BackClickActionType, state: CalorieTrackerState)
    suspend fun logAddFromSummary(state: CalorieTrackerState, bySystem: Boolean)
    suspend fun logDishRemoved(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)
    suspend fun logSummaryShown()
}
