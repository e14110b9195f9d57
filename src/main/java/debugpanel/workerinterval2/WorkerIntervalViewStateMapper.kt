/*
 * Turns the global state into the view state for the worker interval debug screen and wires each
 * user action to a dispatch. The state lists every WorkerType as its string value. The commit and
 * cancel callbacks take such a string back, resolve it with findWorkerType, and dispatch
 * SetWorkerData or RemoveWorkerData. An unknown string resolves to null, so nothing is dispatched.
 */
package debugpanel.workerinterval2

import app.redux.ActionDispatcher
import app.chat.factory.GlobalState
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.locale.formatting.LocalizedStrings
import app.worker.RemoveWorkerData
import app.worker.SetWorkerData
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import com.jalvivo.workoutme.R
import debugpanel.DebugPanelAction

class WorkerIntervalViewStateMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> WorkerIntervalViewState {
    override fun invoke(state: GlobalState): WorkerIntervalViewState {
        val title = localizationProvider.get(R.string.worker_interval)

        // Back navigation only dispatches DebugPanelAction.GoBack.
        val navigateBack = ActionFlow(null) {
            actionDispatcher.dispatch(DebugPanelAction.GoBack)
        }

        val screenViewEvent = ActionFlow(null, EmptyAsyncSource())

        return WorkerIntervalViewState(
            title = title,
            navigateBack = navigateBack,
            screenViewEvent = screenViewEvent,
            workers = WorkerType.entries.map { it.value },
            commitWorkerInterval = ActionFlow(null) { value: String, start: Long, end: Long ->
                findWorkerType(value)?.let { type ->
                    actionDispatcher.dispatch(SetWorkerData(type, start, end))
                }
            },
            cancelWorkerInterval = ActionFlow(null) { value: String ->
                findWorkerType(value)?.let { type ->
                    actionDispatcher.dispatch(RemoveWorkerData(type))
                }
            }
        )
    }

    /**
     * Returns the first WorkerType in declaration order whose value equals the string, or null if
     * none matches.
     */
    private fun findWorkerType(value: String) =
        WorkerType.entries.firstOrNull { it.value == value }
}
