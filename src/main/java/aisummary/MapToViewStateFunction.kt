/*
 * Maps a whole GlobalState snapshot to the view state of the AI summary screen, as the mapper
 * given to ViewStateStore. It returns a Loading state with only an exit action until the calorie
 * tracker state is Loaded and holds aiSummaryState. Otherwise it picks the locale and measurement
 * system, works out a weight and scaled nutrition for each dish, totals them, and chooses the
 * title, icon and flags. It also wraps each user action in an ActionFlow whose lambda calls
 * AiSummaryDependencies with values captured from this snapshot.
 */
package aisummary

import actions.ActionFlow
import nutrition.NutritionalValues
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import app.factories6.FeatureAccessStateFactory
import format.NumberFormatter
import app.calorietracker.labels.CalorieTrackerMealTypeLabels
import math.MathRounder
import pelvalor.PelvaLorItemProps
import nutrition.calc.ChangeSetUtils
import nutrition.calc.NumberParser
import nutrition.calc.NutritionFormatter
import nutrition.calc.NutritionTotals
import app.chat.factory.GlobalState
import units.DishWeightConverter
import java.util.Locale

/**
 * Implements the function type so it can be passed straight to ViewStateStore. The receiver
 * supplies both the localization provider and every action callback.
 */
class MapToViewStateFunction(
    private val receiver: AiSummaryDependencies
) : (GlobalState) -> CalorieTrackerAiSummaryViewState {

    override fun invoke(global: GlobalState): CalorieTrackerAiSummaryViewState {
        val localizationProvider = receiver.localizationProvider
        // Built before the checks so both early returns share one Loading instance; its exit
        // action carries a null value.
        val loadingState = CalorieTrackerAiSummaryViewState.Loading(
            ActionFlow(null) { receiver.onExitClicked() }
        )
        // Any tracker state other than Loaded, such as an earlier loading phase, produces the
        // Loading view state.
        val loaded = global.calorieTrackerState as? CalorieTrackerState.Loaded
            ?: return loadingState

        // Return default Loading view state if aiSummaryData is not initialized
        val data = loaded.searchState.aiSummaryState ?: return loadingState

        val source = data.source
        val initialDishWeights = data.initialDishWeights
        val selectedDishIds = data.selectedDishIds
        val editedAmounts = data.editedAmounts
        val isSaved = data.isSaved
        val dishes = data.dishes
        val mealType = data.mealType

        val measurementSystem = global.userState.measurementSystem
        // A CustomLocale setting uses its own locale; any other setting falls back to the JVM
        // default locale as read on this call. Number parsing and formatting both use this locale.
        val deviceLocale = global.deviceSettingsState.localeSettingsState.let { settings ->
            when (settings) {
                is LocaleSettingsState.CustomLocale -> settings.locale
                else -> Locale.getDefault()
            }
        }

        val selectedSet = selectedDishIds.toSet()

        // Computed once and shared by the banner flag, the save action and the back action, so all
        // three work from the same change set.
        val changedKeys = ChangeSetUtils.collectChangedKeys(editedAmounts, initialDishWeights)
        val showBanner = ChangeSetUtils.isSimpleChange(changedKeys, selectedSet)

        val originalDishes = data.originalDishes

        // Calculate whether there are changes compared to the original dishes
        val hasChangedFromAiModel = run {
            // Counts as changed when the dish counts differ, any dish lacks a historyId, any
            // current dish has no original with the same id, or grams or the selected serving
            // differ. Example: two dishes matching the originals except 150 g against 120 g gives
            // true.
            if (dishes.size != originalDishes.size) return@run true
            // A missing or empty historyId marks the whole summary as changed, whatever the
            // amounts are.
            if (dishes.any { it.historyId.isNullOrEmpty() }) return@run true

            for (current in dishes) {
                // With duplicate ids, only the first matching original is compared.
                val original = originalDishes.firstOrNull { it.getDishId() == current.getDishId() }
                    ?: return@run true
                // Two null amounts compare as equal here, so they do not count as a change.
                if (original.amount?.grams != current.amount?.grams) return@run true
                if (original.selectedServing != current.selectedServing) return@run true
            }

            false
        }

        val ingredients = dishes.map { dish ->
            val dishId = dish.getDishId()
            val defaultGrams = dish.defaultAmount.grams
            val editedRaw = editedAmounts[dishId]
            // Edited amount first, then the initial weight, the dish amount and its default weight
            val requestedWeight = if (editedRaw != null) {
                // Empty edit text is parsed as "0" instead of falling through to the fallback
                // chain. Text that fails to parse (null) falls back to the initial weight, then
                // the dish amount, then the default grams.
                val numeric = NumberParser.parseLocalizedNumber(editedRaw.ifEmpty { "0" }, deviceLocale)
                // Typed numbers are converted for the dish's own type, the type its amount is shown in.
                if (numeric != null) DishWeightConverter.toGrams(numeric, measurementSystem, dish.dishType)
                else initialDishWeights[dish.getDishId()] ?: dish.amount?.grams ?: defaultGrams
            } else {
                // With no edit, the order is the initial weight for this dish id, then the dish's
                // own amount in grams, then its default grams.
                initialDishWeights[dish.getDishId()] ?: dish.amount?.grams ?: defaultGrams
            }

            val baseValues = NutritionalValues(
                dish.calories.kcal, dish.carbs, dish.fats, dish.proteins
            )
            // Each nutrient scales by the ratio of the requested weight to the default weight.
            // Example: a 100 g default with 250 kcal, requested at 150 g, gives a multiplier of
            // 1.5 and 375 kcal.
            val multiplier = requestedWeight / defaultGrams
            val scaledValues = NutritionalValues(
                baseValues.calories * multiplier,
                baseValues.carbs * multiplier,
                baseValues.fats * multiplier,
                baseValues.proteins * multiplier
            )

            // The amount field shows the raw edited text when there is one, so the user's own
            // input is kept as typed. Otherwise it shows the requested weight formatted for the
            // unit system and locale. The kcal label rounds the scaled calories before formatting.
            PelvaLorItemProps(
                id = dish.getDishId(),
                name = dish.brand,
                nutritionalValues = scaledValues,
                amount = editedAmounts.getOrDefault(
                    dish.getDishId(),
                    NutritionFormatter.formatWeight(
                        weight = requestedWeight,
                        measurementSystem = measurementSystem,
                        foodType = dish.dishType,
                        locale = deviceLocale
                    )
                ),
                calorieLabel = localizationProvider.getString(
                    R.string.calorie_tracker_new_unit_kcal,
                    NumberFormatter.formatNumberWithDefaultDigits(
                        MathRounder.round(scaledValues.calories),
                        deviceLocale,
                        0,
                        6
                    )
                ),
                unitLabel = NutritionFormatter.getUnitLabel(
                    measurementSystem = measurementSystem,
                    localizationProvider = localizationProvider
                ),
                selected = dish.getDishId() in selectedDishIds,
                mealValues = NutritionFormatter.buildNutritionItems(scaledValues, localizationProvider, deviceLocale),
            )
        }

        // Every ingredient is passed in, selected or not.
        val summary = NutritionTotals.sumNutrition(ingredients)

        // This when has no else branch, so a new AiSummarySource value needs a branch here.
        // Scanner sources show the meal type label; FOOD_SCORE shows a fixed title.
        val title = when (source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> {
                localizationProvider.getString(
                    CalorieTrackerMealTypeLabels.getLabelRes(mealType)
                )
            }

            AiSummarySource.FOOD_SCORE -> {
                localizationProvider.getString(
                    R.string.food_score_edit_meal_title
                )
            }
        }

        val description = data.description

        // Only total calories are rounded, then turned back into a Double; carbs, fats and
        // proteins are passed on unrounded.
        val nutritionItems = NutritionFormatter.buildNutritionItems(
            nutritionalValues = NutritionalValues(
                MathRounder.round(summary.calories).toDouble(),
                summary.carbs,
                summary.fats,
                summary.proteins
            ),
            localizationProvider = localizationProvider,
            deviceLocale = deviceLocale
        )

        // isSaved is checked first, so a saved FOOD_SCORE summary shows the check icon, not the
        // trash icon. The scanner branch and the fallback both show close.
        val primaryButtonIconRes = when {
            isSaved -> R.drawable.ic_check
            source == AiSummarySource.FOOD_SCORE -> R.drawable.ic_delete_trash
            source in listOf(AiSummarySource.BARCODE_SCANNER, AiSummarySource.AI_SCANNER) -> R.drawable.ic_close
            else -> R.drawable.ic_close
        }

        // Holds the same flag as isSaved.
        val savedState = data.isSaved
        val isProcessing = loaded.isProcessing

        // Each ActionFlow gets a value (dishes, isSaved or null) and a lambda that captures data,
        // changedKeys and the other values from this snapshot. A callback therefore acts on the
        // state that produced this view state.
        val dishSelectionAction = ActionFlow(dishes) { receiver.onDishSelectionChanged(data) }
        val saveChangesAction = ActionFlow(dishes) { receiver.onSaveChanges(changedKeys, data) }
        val primaryButtonAction = ActionFlow(isSaved) {
            receiver.onPrimaryButtonClicked(dishes, data, mealType, loaded)
        }
        val amountChangeAction = ActionFlow(dishes) {
            receiver.onAmountChanged(measurementSystem, data, deviceLocale)
        }
        val amountSubmitAction = ActionFlow(dishes) {
            receiver.onAmountSubmitted(measurementSystem, data, deviceLocale)
        }
        // The back handler gets the same showBanner and changedKeys used for the banner flag, so
        // both decide from one change set.
        val backAction = ActionFlow(dishes) { receiver.onBackClicked(showBanner, changedKeys, data) }
        val dishDeleteAction = ActionFlow(dishes) { receiver.onDishDeleted(data) }
        val addIngredientAction = ActionFlow(dishes) { receiver.onAddIngredientClicked(data) }
        val closeAction = ActionFlow(null) { receiver.onCloseClicked() }
        val deleteMealAction = ActionFlow(isSaved) { receiver.onDeleteMealClicked(dishes, data) }
        val logMealAction = ActionFlow(isSaved) { receiver.onLogMealClicked(dishes, data, loaded) }
        val screenShownAction = ActionFlow(dishes) { receiver.onScreenShown() }
        val servingChangeAction = ActionFlow(dishes) { receiver.onServingChanged(data) }
        val unitChangeAction = ActionFlow(dishes) { receiver.onUnitChanged(data) }
        val ingredientsShownAction = ActionFlow(dishes) { receiver.onIngredientsShown(dishes) }
        val editTitleAction = ActionFlow(dishes) { receiver.onEditTitleClicked() }
        val mealTypeAction = ActionFlow(dishes) { receiver.onMealTypeClicked(mealType) }
        // The barcode option depends on the feature flag as read from this global state.
        val showBarcodeScannerOption = FeatureAccessStateFactory.create(global)
            .isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE)
        val barcodeScannerAction = ActionFlow(null) { receiver.onBarcodeScannerClicked() }
        val retakePhotoAction = ActionFlow(null) { receiver.onRetakePhotoClicked() }
        val manualSearchAction = ActionFlow(null) { receiver.onManualSearchClicked() }

        // The suggestion appears only for AI scanner summaries whose loggingTypes map has no
        // BARCODE_SCAN value.
        val showBarcodeSuggestion = source == AiSummarySource.AI_SCANNER &&
            !data.loggingTypes.containsValue(AiSummaryLoggingType.BARCODE_SCAN)

        // No selection is shown when there is no feedback or its liked value is null.
        val feedbackBannerSelection = when (data.feedback?.liked) {
            true -> AiFeedbackBannerSelection.LIKE
            false -> AiFeedbackBannerSelection.DISLIKE
            null -> null
        }

        val feedbackLikeAction = ActionFlow(dishes) { receiver.onFeedbackLiked() }
        val feedbackDislikeAction = ActionFlow(dishes) { receiver.onFeedbackDisliked() }
        val feedbackCloseAction = ActionFlow(dishes) { receiver.onFeedbackBannerClosed() }

        // The arguments are positional, and many share a type (booleans, ActionFlows), so putting
        // two of them in the wrong order would still compile.
        return CalorieTrackerAiSummaryViewState.Loaded(
            source,
            title,
            description,
            savedState,
            isProcessing,
            showBanner,
            primaryButtonIconRes,
            ingredients,
            hasChangedFromAiModel,
            measurementSystem,
            nutritionItems,
            dishSelectionAction,
            saveChangesAction,
            backAction,
            editTitleAction,
            primaryButtonAction,
            addIngredientAction,
            closeAction,
            deleteMealAction,
            amountChangeAction,
            servingChangeAction,
            amountSubmitAction,
            dishDeleteAction,
            logMealAction,
            unitChangeAction,
            screenShownAction,
            barcodeScannerAction,
            ingredientsShownAction,
            retakePhotoAction,
            mealTypeAction,
            showBarcodeScannerOption,
            manualSearchAction,
            showBarcodeSuggestion,
            feedbackBannerSelection,
            feedbackLikeAction,
            feedbackDislikeAction,
            feedbackCloseAction,
        )
    }
}
