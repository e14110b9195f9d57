/*
 * Models one meal plan details load as Initial, Loading, Error with its Throwable, or Loaded,
 * which pairs the details with a separate LoadState tracking activation.
 */
package app.mealplan3

import app.mealplan.MealPlanDetails

sealed class MealPlanLoadState {

    data class Loaded(
        val details: MealPlanDetails,
        val activationState: LoadState,
    ) : MealPlanLoadState() {

        companion object LoadedFactory {

            /**
             * Starts activation at LoadState.Initial, whereas createWithDefaultActivation defaults
             * it to LoadState.Success.
             */
            fun createWithStatus(details: MealPlanDetails): Loaded = Loaded(details, LoadState.Initial)

            fun createWithDefaultActivation(
                details: MealPlanDetails,
                activationStatus: LoadState = LoadState.Success,
            ): Loaded = Loaded(details, activationStatus)

            /** [state] with its activation at [activationState] (the suggested plan's activation steps). */
            fun withActivationState(state: Loaded, activationState: LoadState): Loaded =
                state.copy(activationState = activationState)
        }
    }

    data object Loading : MealPlanLoadState()

    data class Error(val error: Throwable) : MealPlanLoadState()

    data object Initial : MealPlanLoadState()
}
