package app.simulator

import app.feedback.viewstate.LeaveFeedbackViewStateMapper
import dagger.internal.Provider
import app.redux.ActionDispatcher
import resources.ResourcesProvider

/**
 * The injector's resources provider: kind 1 (the leave-feedback dialog's) builds a new
 * LeaveFeedbackViewStateMapper over the dispatcher on every get.
 */
class SimulatorResourcesProvider(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : ResourcesProvider {

    override fun get(): Any = when (kind) {
        1 -> LeaveFeedbackViewStateMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
