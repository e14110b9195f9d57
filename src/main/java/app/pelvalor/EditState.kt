/*
 * Models the edit screen as either empty or loaded. The loaded case holds the meal's nutrition
 * rows and item rows, the measurement system and locale, and two flags. It also holds one
 * ActionFlow per user event, each typed by the suspend callback it carries. Two nested value types
 * carry the arguments for the amount-change event and the focus event.
 */
package app.pelvalor

import java.util.Locale
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import pelvalor.PelvaLorItemProps
import pelvalor.MealNutritionalInfoProps
import actions.ActionFlow

/**
 * Because the interface is sealed, a when over EditState is exhaustive with just Empty and Loaded.
 */
sealed interface EditState {
    data object Empty : EditState

    /**
     * As a data class, equality, hashCode and copy cover all sixteen properties, including the
     * ActionFlow fields and the mutable meals list. The secondary constructor copies its item list
     * into a new ArrayList, so later changes to the caller's list do not reach meals.
     */
    data class Loaded(
        val mealNutritionalValues: List<MealNutritionalInfoProps>,
        val meals: ArrayList<PelvaLorItemProps>,
        val measurementSystem: MeasurementSystem,
        val locale: Locale,
        val isEditMode: Boolean,
        val canCancelEditWithoutConfirmation: Boolean,
        val mealValueChange: ActionFlow<suspend (AmountEdit) -> Unit>,
        val focusRemove: ActionFlow<suspend (String) -> Unit>,
        val editModeRequest: ActionFlow<suspend (String) -> Unit>,
        val editModeDismiss: ActionFlow<suspend () -> Unit>,
        val saveClick: ActionFlow<suspend (Boolean) -> Unit>,
        val markItemForRemove: ActionFlow<suspend (String) -> Unit>,
        val editDetailsClick: ActionFlow<suspend (String) -> Unit>,
        val onCancelEditBottomSheetClick: ActionFlow<suspend (Boolean) -> Unit>,
        val onCancelEditPopupShown: ActionFlow<suspend () -> Unit>,
        val onEditAmountFieldFocused: ActionFlow<suspend (EditAmountFocusField) -> Unit>,
    ) : EditState {
        /**
         * The form CalorieTrackerSearchEditViewStateMapper builds it in (its names and order): the
         * meal's nutrition rows and item rows, the locale, whether the changes so far are simple
         * enough to cancel without confirmation, and the callbacks by their order.
         */
        constructor(
            items: List<MealNutritionalInfoProps>,
            itemProps: List<PelvaLorItemProps>,
            measurementSystem: MeasurementSystem,
            currentLocale: Locale,
            isEditMode: Boolean,
            hasAccidentalChanges: Boolean,
            onMealValueChange: ActionFlow<suspend (AmountEdit) -> Unit>,
            onFocusRemove: ActionFlow<suspend (String) -> Unit>,
            onEditModeRequest: ActionFlow<suspend (String) -> Unit>,
            dismissEditMode: ActionFlow<suspend () -> Unit>,
            onSaveClick: ActionFlow<suspend (Boolean) -> Unit>,
            onMarkForDelete: ActionFlow<suspend (String) -> Unit>,
            onShowDetails: ActionFlow<suspend (String) -> Unit>,
            onHideCancelEditBottomSheet: ActionFlow<suspend (Boolean) -> Unit>,
            onCancelClick: ActionFlow<suspend () -> Unit>,
            onFocusRequest: ActionFlow<suspend (EditAmountFocusField) -> Unit>,
        ) : this(
            items, ArrayList(itemProps), measurementSystem, currentLocale, isEditMode, hasAccidentalChanges,
            onMealValueChange, onFocusRemove, onEditModeRequest, dismissEditMode, onSaveClick, onMarkForDelete,
            onShowDetails, onHideCancelEditBottomSheet, onCancelClick, onFocusRequest,
        )

        /**
         * Argument of mealValueChange: the dish id paired with the text as typed, kept as a String
         * rather than a parsed number.
         */
        data class AmountEdit(
            val uniqueDishId: String,
            val userInput: String,
        )

        /**
         * Argument of onEditAmountFieldFocused: the dish id paired with the isAutoFocus flag.
         */
        data class EditAmountFocusField(
            val uniqueDishId: String,
            val isAutoFocus: Boolean,
        )
    }
}
