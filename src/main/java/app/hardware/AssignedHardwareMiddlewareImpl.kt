package app.hardware

import app.di.factory.HardwareRequestHandler
import app.redux.ActionDispatcher
import hardware.intent.HardwareAction
import middleware.AssignedHardwareMiddleware
import result.Result

internal class AssignedHardwareMiddlewareImpl(
    private val getAssignedHardwareUseCase: HardwareRequestHandler,
    private val actionDispatcher: ActionDispatcher
) : AssignedHardwareMiddleware {

    /**
     * Every result dispatches exactly one action. Failure details are dropped, and only
     * LoadingFailed is sent.
     */
    override suspend fun loadAssignedHardware() {
        when (val result = getAssignedHardwareUseCase.execute()) {
            is Result.Success -> actionDispatcher(HardwareAction.Loaded(result.data))
            is Result.Failure -> actionDispatcher(HardwareAction.LoadingFailed)
        }
    }
}
