/*
 * Records analytics for an opened dish, publishes its details to the store and, for a suggested
 * plan, may go on to activate the chosen diet. The first function holds the steps in a fixed
 * order: tracking chosen by where the dish was opened, then the loaded-details action, then the
 * optional activation. The second binds everything except the details into a suspend lambda, so
 * the caller runs the same steps once the details arrive. Two private helpers turn a 0-based day
 * index into 1-based day and week numbers, passing null through.
 */
package mealplan.middleware

import app.analytics.mealplan.DishPreviewScreenViewEvent
import app.mealplan.MealPlanDay as Day
import app.mealplan.MealPlanDishDetails
import app.mealplan3.DishDetailsAction
import app.mealplan3.MealPlanDishSource
import app.mealplan3.MealPlanEvent
import app.mealplan3.MealPlanState
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

/**
 * The when covers four sources, and each one tracks differently; only the two preview sources
 * build a DishPreviewScreenViewEvent themselves.
 */
internal suspend fun DishDetailsMiddlewareImpl.emitDishDetails(
    state: MealPlanState,
    source: MealPlanDishSource,
    details: MealPlanDishDetails,
    accessLevel: MealPlanAccessLevel,
    activatePlan: Boolean,
    consentState: ConsentsState
) {
    when (source) {
        is MealPlanDishSource.FromCurrentMealPlan -> {
            // With no current plan, nothing is tracked for this source, but the details are still
            // dispatched below.
            state.currentMealPlanState.currentMealPlan?.let { currentMealPlan ->
                // Report the dish's day and week within the current plan
                val currentDays: List<Day> = currentMealPlan.mealPlanWithDays.days
                // indexOfFirst gives -1 when no day matches, and takeIf turns that into null so
                // the day and week numbers are sent as null rather than as 0. For example, index 9
                // becomes day 10 and week 2 (9 / 7 + 1).
                val dayNumber = currentDays
                    .indexOfFirst { day -> day.id == source.dayInfo.id }
                    .takeIf { dayNumber -> dayNumber >= 0 }
                // The day the user is on now is found the same way, so the event can compare the
                // dish's day with today's position in the plan.
                val currentDayNumber = currentDays
                    .indexOfFirst { day -> day.id == source.currentDayId }
                    .takeIf { day -> day >= 0 }

                analytics.trackDishPortions(
                    details.dish,
                    dayNumber.plusOne(),
                    dayNumber.toWeekNumber(),
                    currentDayNumber.plusOne(),
                    currentDayNumber.toWeekNumber()
                )
            }
        }
        is MealPlanDishSource.FromFavorites -> {
            // A favourite carries no plan position, so every day and week field is null.
            analytics.trackDishPortions(details.dish, null, null, null, null)
        }
        is MealPlanDishSource.FromSuggestedMealPlan -> {
            // The screen name shows whether the preview is locked: only NO_ACCESS gives
            // "dish_preview_locked".
            analytics.analyticsController.track(
                DishPreviewScreenViewEvent(
                    screenName = if (accessLevel == MealPlanAccessLevel.NO_ACCESS) {
                        "dish_preview_locked"
                    } else {
                        "dish_preview_unlocked"
                    },
                    dishName = details.dish.name,
                    dishId = details.dish.id
                )
            )
        }
        is MealPlanDishSource.FromCurrentMealPlanDetails -> {
            analytics.analyticsController.track(
                DishPreviewScreenViewEvent(
                    screenName = "change_meal_plan_dish",
                    dishName = details.dish.name,
                    dishId = details.dish.id
                )
            )
        }
    }

    // This runs for every source, after tracking.
    actionDispatcher.dispatch(DishDetailsAction.DishDetailsLoaded(details))

    // Activation is tried only for a suggested plan when the caller asked for it; the binding
    // function below passes firstMealPlan as this flag.
    if (source is MealPlanDishSource.FromSuggestedMealPlan && activatePlan) {
        // requireNotNull throws IllegalArgumentException when no diet has been chosen.
        val dietType = requireNotNull(state.chosenDietId).run { DietType.fromId(this) }
        // With consents granted, the coordinator activates at once. Otherwise an ActivateMealPlan
        // event is dispatched with the same DISH_DETAILS source for the consent flow to handle.
        if (remoteConsentProvider.consentsGranted(dietType, consentState)) {
            coordinator.activate(dietType, MealPlanActivationSource.DISH_DETAILS)
        } else {
            actionDispatcher.dispatch(
                MealPlanEvent.ActivationResult.ActivateMealPlan(source = MealPlanActivationSource.DISH_DETAILS)
            )
        }
    }
}

/**
 * The form the middleware calls: binds the state, source, access level, activation flag and
 * consents, and returns the step that emits one dish's details.
 */
internal fun MealPlanState.emitDishDetails(
    source: MealPlanDishSource,
    dishDetailsMiddleware: DishDetailsMiddlewareImpl,
    mealPlanAccessLevel: MealPlanAccessLevel,
    firstMealPlan: Boolean,
    consentsState: ConsentsState
): suspend (MealPlanDishDetails) -> Unit = { details ->
    dishDetailsMiddleware.emitDishDetails(this, source, details, mealPlanAccessLevel, firstMealPlan, consentsState)
}

/** A 0-based index as a 1-based day number. */
private fun Int?.plusOne(): Int? = this?.plus(1)

/** A 0-based day index as a 1-based week number (seven days a week). */
private fun Int?.toWeekNumber(): Int? = this?.let { it / 7 + 1 }
