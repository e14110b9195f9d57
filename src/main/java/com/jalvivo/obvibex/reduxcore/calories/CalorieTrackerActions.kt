package com.jalvivo.obvibex.reduxcore.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.factories6.FeatureAccessState
import app.remoteconfig2.RemoteConfigState
import java.time.OffsetDateTime

/**
 * Every member suspends, so callers must run inside a coroutine. Several list parameters are
 * List<*>, so their element types are not checked at compile time.
 */
interface CalorieTrackerActions {

    suspend fun onSearchQueryEntered(query: String)

    suspend fun onSummaryScreenViewed(state: CalorieTrackerState)

    suspend fun onScannerBackClicked(type: BackClickActionType, state: CalorieTrackerState)

    /**
     * Both inaccuracy options and the ingredients option may be null. The comment is non-null but
     * may be empty.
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
     * The dishes list is untyped. An empty list is accepted by the signature.
     */
    suspend fun removeDishes(state: CalorieTrackerState, dishes: List<*>)

    /**
     * The timestamp is supplied by the caller rather than read inside. The photo-selected handler
     * passes OffsetDateTime.now() at reduce time. Feature access arrives already built from global
     * state.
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

    /**
     * The status may be null. The attempt number is a plain Int with no range enforced here.
     */
    suspend fun trackSearchAnalysis(enabled: Boolean, status: AiSearchState.AnalyzingStatus?, attemptNumber: Int)

    suspend fun onSummaryShown(state: CalorieTrackerState, fromCache: Boolean)

    suspend fun clearSummary()

    suspend fun resetScanner()

    suspend fun onLogMealClicked(state: CalorieTrackerState)

    suspend fun onEditDialogClosed(state: CalorieTrackerState, fromDialog: Boolean)

    suspend fun logDishes(
        mealType: CalorieTrackerMealType,
        dishesToLog: List<*>,
        state: CalorieTrackerState
    )

    suspend fun onSummarySourceSelected(source: AiSummarySource)

    suspend fun onAddDishClicked(state: CalorieTrackerState)

    suspend fun showFendaDex(state: CalorieTrackerState, fendaDex: FendaDexState, enabled: Boolean)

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

    suspend fun closeScanner(fromDialog: Boolean)

    /**
     * A null failure is allowed. The photo-retake handler always passes enabled = true and takes
     * the attempt number from the owner, not the action.
     */
    suspend fun trackAnalysisAttempt(
        enabled: Boolean,
        failure: Throwable?,
        attemptNumber: Int,
        captureType: BraleRoAnalysisType
    )

    suspend fun refreshSummary()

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
     * The meal type may be null. The fromSummary flag tells the implementation which screen made
     * the selection.
     */
    suspend fun onMealTypeSelected(
        mealType: CalorieTrackerMealType?,
        state: CalorieTrackerState,
        fromSummary: Boolean
    )

    suspend fun requestCameraPermission()

    /**
     * The logging type and the original search query may both be null. The meal type and dish
     * portion are required.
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

    suspend fun onSearchBackClicked(type: BackClickActionType, state: CalorieTrackerState)

    suspend fun onLoginResult(state: CalorieTrackerState, authSuccess: Boolean)

    suspend fun onDishRemoved(dish: CalorieTrackerAiSummaryDish, state: CalorieTrackerState)

    suspend fun onTutorialClosed()

}
