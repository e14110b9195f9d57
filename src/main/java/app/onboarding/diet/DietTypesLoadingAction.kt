/*
 * Each invoke dispatches DietAction.Load through the injected dispatcher and takes no arguments.
 */
package app.onboarding.diet

import app.redux.ActionDispatcher
import diet.store.DietAction

class DietTypesLoadingAction(
    private val actionDispatcher: ActionDispatcher
) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(DietAction.Load)
    }
}
