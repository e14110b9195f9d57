package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Health Connect handling chosen by [kind]: 0 starts both Health Connect syncs (exercises and
 * burnt calories) after a permission change; other kinds do nothing.
 */
class HealthConnectEffects(
    private val owner: WorkoutSideEffects,
    private val kind: Int,
) : ReduceHandler<HealthConnectPermissionChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthConnectPermissionChanged, state: GlobalState) {
        when (kind) {
            0 -> {
                owner.trainingsCoreMiddleware.syncExercisesToHealthConnect()
                owner.trainingsCoreMiddleware.syncBurntCaloriesToHealthConnect()
            }
            else -> Unit
        }
    }
}
