package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.PatchDishesRequest

/**
 * The calorie tracker's actions grouped the way BraleRoActionHandler names them
 * (CalorieAction.BraleRo.SetAnalysisState(...), CalorieAction.DishLog.Patch(...)); each builds the
 * CalorieTrackerAction of that meaning.
 */
object CalorieAction {
    /** The dish opened for editing (OpenDishPortionDetails). */
    fun EditMeal(
        type: EditMealType,
        portion: app.calorietracker.domain.CalorieTrackerDishPortion,
        historyId: String?,
        loggingType: com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType,
        fromExpandedCart: Boolean,
    ) = CalorieTrackerAction.OpenDishPortionDetails(type, portion, historyId, loggingType, fromExpandedCart)

    /** The AI summary's edit button. */
    val EditDish: CalorieTrackerAction = CalorieTrackerAction.BraleRoAction.EditClicked

    object BraleRo {
        val OnOpen: ReduxActionOf = CalorieTrackerAction.BraleRoAction.ScannerOpened

        /** A retake starts the photo over; the attempt count it is given restarts the count. */
        fun Retake(attempt: Int) = CalorieTrackerAction.BraleRoAction.RetakeClicked

        fun SetAnalysisState(state: AiSearchState.AnalyzingStatus) = CalorieTrackerAction.BraleRoAction.SetAnalysisState(state)

        fun SetShouldHighlight(shouldHighlight: Boolean) = CalorieTrackerAction.BraleRoAction.SetShouldHighlight(shouldHighlight)

        fun SetShouldShowBarcodeHint(shouldShow: Boolean) = CalorieTrackerAction.BraleRoAction.SetShouldShowBarcodeHint(shouldShow)
    }

    object Summary {
        val ShowLoading: ReduxActionOf = CalorieTrackerAction.BraleRoAction.SummaryLoading
    }

    object DishLog {
        fun Patch(request: PatchDishesRequest, fromSource: LogFoodSource) = CalorieTrackerAction.DishLogAction.PatchDishes(request, fromSource)
    }

    object ManualSearch {
        fun Open(searchMode: ManualSearchState.SearchMode) = CalorieTrackerAction.DishLoggingEvent.OpenSearch(searchMode)
    }
}

private typealias ReduxActionOf = CalorieTrackerAction
