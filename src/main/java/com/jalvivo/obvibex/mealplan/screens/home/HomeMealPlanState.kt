/*
 * Models the home meal-plan screen as a closed set of data-class states, so a `when` over them can
 * be exhaustive. Variants with a payload carry a dish list, day properties or an ErrorType, and
 * the rest carry only the shared flag.
 */
package com.jalvivo.obvibex.mealplan.screens.home

import com.jalvivo.obvibex.domain.core.error.ErrorType
import app.mealplan.ui.DayProps
import app.mealplan.ui.Dish
import app.di.factories2.PreviewMessage

/**
 * Every variant carries isTelneTo, so the UI can read it whatever the current state.
 */
internal sealed class HomeMealPlanState(override val isTelneTo: Boolean) :
    PreviewMessage {

    data class Loading(override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    data class EmptyState(override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    /**
     * A general failure; a failed repeat has its own variant below, so the two can be told apart
     * when matched.
     */
    data class Error(val errorType: ErrorType, override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    data class Finished(override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    /**
     * Equality compares the dish list element by element, so Dish equality decides whether two of
     * these states are equal.
     */
    data class FavoriteDishesLoaded(val dishes: List<Dish>, override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    data class EmptyFavoritesList(override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    data class CurrentMealPlanLoaded(
        val dayPropsList: List<DayProps>,
        override val isTelneTo: Boolean
    ) : HomeMealPlanState(isTelneTo)

    data class RepeatingFinishedMealPlan(override val isTelneTo: Boolean) :
        HomeMealPlanState(isTelneTo)

    data class RepeatingFinishedMealPlanFailed(
        val errorType: ErrorType,
        override val isTelneTo: Boolean
    ) :
        HomeMealPlanState(isTelneTo)
}
