package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import app.calorietracker.domain.Weight
import app.calories.AiSummaryState
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import nutrition.calc.NumberParser
import units.DishWeightConverter
import java.util.Locale

/**
 * Passed to the back-navigation effects, which dispatch through actionDispatcher.
 *
 * The AI summary mapper (MapToViewStateFunction) binds its screen's callbacks to the handlers
 * below; each dispatches the calorie tracker action its name tells (written from the mapper's
 * calls). Handlers that act on one dish take the dish's key (its display label).
 */
class AiSummaryDependencies(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {
    private fun dispatch(action: CalorieTrackerAction) = actionDispatcher.dispatch(action)

    private fun AiSummaryState.dishByKey(key: String): CalorieTrackerAiSummaryDish? =
        dishes.firstOrNull { it.toDisplayLabel() == key }

    fun onExitClicked() = dispatch(CalorieTrackerAction.BraleRoAction.SummaryClosed)

    fun onCloseClicked() = dispatch(CalorieTrackerAction.BraleRoAction.SummaryClosed)

    fun onScreenShown() = dispatch(CalorieTrackerAction.DishAction.AiSummaryScreenViewed)

    fun onEditTitleClicked() = dispatch(CalorieTrackerAction.BraleRoAction.EditClicked)

    fun onRetakePhotoClicked() = dispatch(CalorieTrackerAction.BraleRoAction.RetakeClicked)

    fun onBarcodeScannerClicked() = dispatch(CalorieTrackerAction.BarcodeScannerAction.Open)

    fun onManualSearchClicked() =
        dispatch(CalorieTrackerAction.DishLoggingEvent.OpenSearch(ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY))

    /** Adding an ingredient opens the search that adds to this summary's kind. */
    fun onAddIngredientClicked(data: AiSummaryState) = dispatch(
        CalorieTrackerAction.DishLoggingEvent.OpenSearch(
            when (data.source) {
                AiSummarySource.AI_SCANNER -> ManualSearchState.SearchMode.ADD_TO_AI_SUMMARY
                AiSummarySource.BARCODE_SCANNER -> ManualSearchState.SearchMode.ADD_TO_BARCODE_SUMMARY
                AiSummarySource.FOOD_SCORE -> ManualSearchState.SearchMode.ADD_TO_NUTRITION_SUMMARY
            }
        )
    )

    /** A dish checked or unchecked: the summary marks it (marked dishes are taken out on save). */
    fun onDishSelectionChanged(data: AiSummaryState): (String) -> Unit = { key ->
        dispatch(CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove(key, fromQuickEdit = false))
    }

    /** The summary's changes are being saved. */
    fun onSaveChanges(changedKeys: Set<Any?>, data: AiSummaryState) =
        dispatch(CalorieTrackerAction.BraleRoAction.SummaryLoading)

    /** The close icon button (the screen asks before a food score's meal is deleted: DeleteFoodDialog). */
    fun onPrimaryButtonClicked(
        dishes: List<CalorieTrackerAiSummaryDish>,
        data: AiSummaryState,
        mealType: CalorieTrackerMealType,
        loaded: CalorieTrackerState.Loaded,
    ) = dispatch(CalorieTrackerAction.BraleRoAction.SummaryClosed)

    /** Deleting the meal removes each of its logged dishes from the diary. */
    fun onDeleteMealClicked(dishes: List<CalorieTrackerAiSummaryDish>, data: AiSummaryState) {
        dishes.mapNotNull { it.historyId }.forEach {
            dispatch(CalorieTrackerAction.DishLogAction.RemoveLoggedDish(it))
        }
        dispatch(CalorieTrackerAction.MealEntryAction.MealDeleted)
    }

    fun onLogMealClicked(
        dishes: List<CalorieTrackerAiSummaryDish>,
        data: AiSummaryState,
        loaded: CalorieTrackerState.Loaded,
    ) = dispatch(CalorieTrackerAction.BraleRoAction.LogClicked)

    /** Typing an amount (dish key, text): the summary keeps the text as typed for that dish (its weightInputs). */
    fun onAmountChanged(measurementSystem: MeasurementSystem, data: AiSummaryState, locale: Locale): (String, String) -> Unit =
        { key, text -> dispatch(CalorieTrackerAction.DishLoggingEvent.MealAmountChanged(key, text)) }

    /** A submitted amount (dish key, text) changes that dish's portion. */
    fun onAmountSubmitted(measurementSystem: MeasurementSystem, data: AiSummaryState, locale: Locale): (String, String) -> Unit =
        { key, text ->
            val dish = data.dishByKey(key)
            val number = NumberParser.parseLocalizedNumber(text.ifEmpty { "0" }, locale)
            if (dish != null && number != null) {
                val grams = DishWeightConverter.toGrams(number, measurementSystem, dish.dishType)
                dispatch(CalorieTrackerAction.BraleRoAction.PortionChanged(dish.copy(amount = Weight(grams)), measurementSystem))
            }
        }

    fun onBackClicked(showBanner: Boolean, changedKeys: Set<Any?>, data: AiSummaryState) =
        dispatch(CalorieTrackerAction.DishAction.SummaryBackClicked)

    /** A dish (by key) taken out of the summary. */
    fun onDishDeleted(data: AiSummaryState): (String) -> Unit = { key ->
        data.dishByKey(key)?.let { dispatch(CalorieTrackerAction.DishAction.RemoveDishClicked(it)) }
    }

    fun onServingChanged(data: AiSummaryState) = dispatch(CalorieTrackerAction.BraleRoAction.IngredientUpdated)

    fun onUnitChanged(data: AiSummaryState) = dispatch(CalorieTrackerAction.BraleRoAction.IngredientUpdated)

    fun onFeedbackLiked() = dispatch(CalorieTrackerAction.DishAction.FeedbackLiked)

    fun onFeedbackDisliked() = dispatch(CalorieTrackerAction.DishAction.FeedbackDisliked)

    /** The feedback banner's answer taken back (its selection cleared): the feedback given is reset. */
    fun onFeedbackBannerClosed() = dispatch(CalorieTrackerAction.DishAction.FeedbackReset)

    // No action of the tracker answers these (nothing registers them): the form only.
    fun onIngredientsShown(dishes: List<CalorieTrackerAiSummaryDish>) = Unit

    fun onMealTypeClicked(mealType: CalorieTrackerMealType) = Unit
}
