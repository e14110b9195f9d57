/*
 * A suspend function object that dispatches EquipmentShopBannerViewed with its workout kit through
 * the provider's dispatcher.
 */
package app.ixvotro

import app.collections.WorkoutAction
import app.workout.model.WorkoutKit

class SculptRecoveryBannerContinuation(val provider: IxvoTroProvider, val workoutKit: WorkoutKit) : suspend () -> Unit {
    override suspend fun invoke() {
        provider.actionDispatcher.dispatch(WorkoutAction.EquipmentShopBannerViewed(workoutKit))
    }
}
