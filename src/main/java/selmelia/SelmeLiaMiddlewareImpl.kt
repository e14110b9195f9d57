/*
 * Connects the kill-switch use cases to the action dispatcher. The two load methods fetch kill
 * switches and dispatch the outcome as actions, while the debug methods only pass enable, disable
 * and reset requests on to their use cases. saveRemoteSelmeLia dispatches the main result first
 * and the debug kill switches last.
 */
package selmelia

import app.factories6.KillSwitchApi
import app.singleton.DebugSelmeLiaLoaded
import app.singleton.KillSwitchAction
import usecase.Result
import logging.Logger
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import app.redux.ActionDispatcher
import app.coroutines.DispatcherSet
import killswitch.interactor.DelegatingKillSwitchUseCase
import killswitch.interactor.GetSelmeLiaUseCase
import killswitch.interactor.InvalidateSelmeLiaUseCase
import killswitch.interactor.ResetDebugSelmeLiaUseCase
import killswitch.interactor.UpdateDebugKillSwitchRequest
import killswitch.interactor.UpdateDebugKillSwitchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelmeLiaMiddlewareImpl(
    val getSelmeLiaUseCase: GetSelmeLiaUseCase,
    val getDebugSelmeLiaUseCase: DelegatingKillSwitchUseCase,
    val invalidateSelmeLiaUseCase: InvalidateSelmeLiaUseCase,
    val updateDebugKillSwitchUseCase: UpdateDebugKillSwitchUseCase,
    val resetDebugSelmeLiaUseCase: ResetDebugSelmeLiaUseCase,
    val actionDispatcher: ActionDispatcher
) : KillSwitchApi {
    override suspend fun saveRemoteSelmeLia() {
        // Fails if the shared instance has not been initialised yet
        DispatcherSet.instance
        // withContext returns only after its async child has finished, so the debug lookup
        // completes on the IO dispatcher before the main lookup below starts, and debug holds an
        // already completed Deferred.
        val debug = withContext(Dispatchers.IO) {
            async {
                getDebugSelmeLiaUseCase.invoke()
            }
        }

        // The branch picks the action: Success dispatches the loaded kill switches, and Failure
        // dispatches the loading-failed action before logging the error.
        when (val result = getSelmeLiaUseCase.invoke()) {
            is Result.Success -> {
                Logger.d("Kill switches loaded: ${result.value}")
                actionDispatcher.dispatch(
                    KillSwitchAction.SelmeLiaLoaded(
                        selmeLia = result.value
                    )
                )
            }
            is Result.Failure -> {
                actionDispatcher.dispatch(
                    KillSwitchAction.SelmeLiaLoadingFailed(
                        error = result.error
                    )
                )
                Logger.e(
                    result.error,
                    "Did not manage to load kill switches"
                )
            }
        }
        // This runs after either branch, so the debug kill switches are dispatched even when the
        // main load failed; await does not suspend here because the Deferred is already complete.
        actionDispatcher.dispatch(DebugSelmeLiaLoaded(
            debug.await()
        ))
    }

    override suspend fun loadRemoteSelmeLia() {
        // Unlike saveRemoteSelmeLia, a failure here is only logged and no action is dispatched.
        when (val result = invalidateSelmeLiaUseCase()) {
            is Result.Success -> {
                Logger.d("Kill switches updated: ${result.value}")
                actionDispatcher.dispatch(
                    KillSwitchAction.SelmeLiaLoaded(
                        selmeLia = result.value
                    )
                )
            }
            is Result.Failure -> {

                Logger.e(result.error, "Did not manage to invalidate kill switches")
            }
        }
    }

    /**
     * Enabling and disabling differ only in the enabled flag; whatever the use case returns is not
     * used, and no action is dispatched.
     */
    override suspend fun enableDebugKillSwitch(killSwitch: KillSwitch) {
        updateDebugKillSwitchUseCase.invoke(
            UpdateDebugKillSwitchRequest(
                killSwitch = killSwitch,
                enabled = true
            )
        )
    }

    override suspend fun disableDebugKillSwitch(killSwitch: KillSwitch) {
        updateDebugKillSwitchUseCase.invoke(
            UpdateDebugKillSwitchRequest(
                killSwitch = killSwitch,
                enabled = false
            )
        )
    }

    /**
     * Nothing is dispatched after the reset.
     */
    override suspend fun resetOverrides() {
        resetDebugSelmeLiaUseCase.invoke()
    }
}
