/*
 * When invoked, dispatches OpenUnitsScreen through the owning personal details mapper's action
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class PersonalDetailsMapperContinuation(val owner: PersonalDetailsViewStateMapper) {
    suspend operator fun invoke() {
        owner.actionDispatcher.dispatch(ScaleAction.OpenUnitsScreen)
    }
}
