/*
 * When invoked, dispatches OpenHeightScreen through the owning personal details mapper's action
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class PersonalDetailsMapperContinuationThree(val owner: PersonalDetailsViewStateMapper) {
    suspend operator fun invoke() {
        owner.actionDispatcher.dispatch(ScaleAction.OpenHeightScreen)
    }
}
