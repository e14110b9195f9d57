package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import java.time.LocalDate

/**
 * The calorie tracker screen (the food tab's main screen), as CalorieTrackerScreen draws it: the
 * top bar's members on every state, the ring, macros and meals on [LoadedState] only. Written from
 * the screen's reads and the mapper pieces' arguments (MapToViewState*, *Continuation).
 */
sealed interface CalorieTrackerViewState {
    /** The day whose diary is shown; the screen reports a view again when it changes. */
    val dateSelection: DateSelection

    /** The food tab shows the screen under the nutrition title. */
    val isNutritionMode: Boolean

    /** The screen is a bottom tab's root: a titled bar without back. */
    val isRootScreen: Boolean
    val onBackClick: suspend () -> Unit

    /** Reports the screen as viewed from the source it was opened from. */
    val viewAction: ViewAction

    data class DateSelection(val logDay: LocalDate)

    class ViewAction(val block: suspend (CalorieTrackerViewSource) -> Unit)

    /** Nothing loaded yet: the placeholder list. */
    data class Loading(
        override val dateSelection: DateSelection,
        override val isNutritionMode: Boolean,
        override val isRootScreen: Boolean,
        override val onBackClick: suspend () -> Unit,
        override val viewAction: ViewAction,
    ) : CalorieTrackerViewState

    data class LoadedState(
        override val dateSelection: DateSelection,
        override val isNutritionMode: Boolean,
        override val isRootScreen: Boolean,
        override val onBackClick: suspend () -> Unit,
        override val viewAction: ViewAction,
        val consumedCalories: Int,
        val targetCalories: Int,
        val calorieUnit: CalorieUnit,
        val carbs: Macro,
        val fat: Macro,
        val protein: Macro,
        val mealSections: List<MealSection>,
        val screenVariant: ScreenVariant,
        /** Barcode logging beside the AI scanner (the logging popup's third flag). */
        val hasAiLogging: Boolean,
        val isChatAvailable: Boolean,
        val onInfoClick: suspend () -> Unit,
        val onChatClick: suspend () -> Unit,
        val onCircleEditClick: suspend () -> Unit,
        val onAddMealClick: suspend (CalorieTrackerMealType) -> Unit,
        val onFoodClick: suspend (FoodItem) -> Unit,
        val onViewScoreClick: suspend (CalorieTrackerMealType) -> Unit,
        val onShowMoreClick: suspend (MealDishesExpand) -> Unit,
        val onLoggingOptionClick: suspend (CalorieTrackerLoggingOption) -> Unit,
        /** Run when the logging options popup shows (the popup's viewed callback). */
        val onHideHealthConnectToastClick: suspend () -> Unit,
        /** The hide-banner sheet's keep answer. */
        val onOpenGoogleHealthConnectClick: suspend () -> Unit,
        /** The hide-banner sheet's hide answer. */
        val onGhcSelectClick: suspend () -> Unit,
    ) : CalorieTrackerViewState {

        data class Macro(val current: Int, val goal: Int)

        /**
         * One meal block: [mealName] is its emoji, [macronutrients] its title, [calories] the meal's
         * photo (shown in the expanded block once loaded), as MealBlock reads them.
         */
        data class MealSection(
            val mealType: CalorieTrackerMealType,
            val mealName: String,
            val macronutrients: String,
            val calories: String?,
            val foodItems: List<FoodItem>,
        )

        /** A logged diary entry: its id, dish name and consumed calories as shown. */
        data class FoodItem(
            val id: String,
            val name: String,
            val calories: String,
        )
    }

    enum class ScreenVariant { STANDARD, AI }

    enum class CalorieTrackerColorMode { GENERAL, ATTENTION }

    /** The add button of a meal block. */
    data class MealTypeClick(val mealType: CalorieTrackerMealType)

    /** A meal block's show more / show less toggle. */
    data class MealDishesExpand(val mealType: CalorieTrackerMealType, val isExpanded: Boolean)

    /** A logged food tapped: [label] is its diary entry id. */
    data class HistoryEntryClick(val label: String)
}
