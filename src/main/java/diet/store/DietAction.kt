/*
 * Actions for the diet store: clear the diet types, request a load, or deliver both loaded diet
 * lists.
 */
package diet.store

import app.diet2.Diet
import redux.ReduxAction

sealed class DietAction : ReduxAction {
    data object ClearDietTypes : DietAction()
    data object Load : DietAction()
    data class Loaded(
        val dietTypes: List<Diet>,
        val fallbackDietTypes: List<Diet>
    ) : DietAction()
}
