/*
 * Turns a click on the recovery progress info into the trainings middleware's stateless
 * openRecoveryInfo call.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On RecoveryAction.InfoClicked, opens the recovery progress info.
 */
class RecoveryProgressInfoClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<RecoveryAction.InfoClicked, GlobalState, ReduxAction> {
    /**
     * TrainingsCoreMiddlewareImpl passes this call on as SoundActions.onResume.
     */
    override suspend fun reduce(action: RecoveryAction.InfoClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openRecoveryInfo()
    }
}
