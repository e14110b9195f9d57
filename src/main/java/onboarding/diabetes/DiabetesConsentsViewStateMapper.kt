/*
 * Exposes its dispatcher publicly so sibling actions can dispatch through it.
 */
package onboarding.diabetes

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

class DiabetesConsentsViewStateMapper(
    val actionDispatcher: ActionDispatcher
) {
    /**
     * Builds a new ConsentsStateMapper on each call.
     */
    fun mapToViewState(state: GlobalState): DiabetesConsentsState = ConsentsStateMapper(this)(state)
}
