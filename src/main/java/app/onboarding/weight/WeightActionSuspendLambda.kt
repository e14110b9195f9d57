/*
 * Suspend lambda that, when invoked, dispatches CloseClickedAction through the dispatcher held by
 * the given WeightViewStateMapper.
 */
package app.onboarding.weight

import app.onboarding.CloseClickedAction

class WeightActionSuspendLambda(
    private val mapper: WeightViewStateMapper,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CloseClickedAction)
    }
}
