package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

/**
 * The edit-meal screen's view state. Written from its callers: so far only the serving choice
 * (EditMealMapper and the serving effects) is here.
 */
sealed interface CalorieTrackerEditMealViewState {

    /** Which serving the amount is measured in. */
    sealed interface ServingProps {
        /** One of the dish's own servings. */
        data class ServingById(val id: Long) : ServingProps {
            val servingId: Long get() = id
        }

        /** The standard unit (grams, millilitres, ounces, fluid ounces). */
        data object ServingByUnit : ServingProps

        /** The dish's own default amount. */
        data object ServingDefault : ServingProps
    }
}
