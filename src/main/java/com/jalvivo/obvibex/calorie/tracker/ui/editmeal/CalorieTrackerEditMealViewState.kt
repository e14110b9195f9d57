package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import kotlinx.collections.immutable.ImmutableList

/**
 * The edit-meal screen's view state. Written from its callers: the serving choice (EditMealMapper
 * and the serving effects) and the content the screen reads (CalorieTrackerEditMealScreen).
 */
sealed interface CalorieTrackerEditMealViewState {

    /** Sent once when the screen is shown. */
    val screenShownAction: suspend () -> Unit

    /** The toolbar's back icon and the system back. */
    val onBackClick: suspend () -> Unit

    /** The dish open for adding or changing, with its servings and nutrients for the amount. */
    data class Content(
        val dishName: String,
        val brandName: String,
        val nutrients: List<Pair<String, String>>,
        val serving: ImmutableList<ServingProps>,
        val servingSelectedPosition: Int,
        val amount: String,
        val system: MeasurementSystem,
        val servingByUnit: String,
        val mode: ScreenMode,
        val isLoading: Boolean,
        override val screenShownAction: suspend () -> Unit,
        override val onBackClick: suspend () -> Unit,
        val onServingTypeClick: suspend () -> Unit,
        val onServingChange: suspend (Int) -> Unit,
        val onServingPickerDone: suspend () -> Unit,
        val onAmountChange: suspend (String) -> Unit,
        val onAmountClick: suspend () -> Unit,
        val onUnitClick: suspend () -> Unit,
        val onAddClick: suspend () -> Unit,
        val onUpdateClick: suspend () -> Unit,
        val onDeleteClick: suspend () -> Unit,
    ) : CalorieTrackerEditMealViewState

    /** ADDING offers only add; CHANGING offers delete and update. */
    enum class ScreenMode {
        ADDING,
        CHANGING,
    }

    /** Which serving the amount is measured in. */
    sealed interface ServingProps {
        /** One of the dish's own servings, with its name. */
        data class ServingById(val id: Long, val servingName: String = "") : ServingProps {
            val servingId: Long get() = id
        }

        /** The standard unit (grams, millilitres, ounces, fluid ounces), with its label. */
        data class ServingByUnit(val labelRes: Int) : ServingProps

        /** The dish's own default amount. */
        data object ServingDefault : ServingProps
    }
}
