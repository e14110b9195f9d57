/*
 * Turns a registration click into the trainings middleware's openRegistration call, reading
 * nothing from state or action.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsAction.RegistrationClicked, opens registration.
 */
class OpenRegistrationHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsAction.RegistrationClicked, GlobalState, ReduxAction> {
    /**
     * TrainingsCoreMiddlewareImpl implements openRegistration as returning Unit.
     */
    override suspend fun reduce(action: TrainingsAction.RegistrationClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openRegistration()
    }
}
