/*
 * Reduce step for an UpdateUserProperties event. It passes the event's reason and a dozen
 * sub-states of the global state into user analytics. It does this only while the user properties
 * state is LoadState.Loaded; in any other load state the safe cast yields null and nothing is
 * sent.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ExecuteUpdatesHandler<InputState, S, A>(
    private val handler: DatePickerProps,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: Any?, state: Any) {
        // These are unchecked casts, so any other action type or a non-GlobalState state throws
        // ClassCastException. This handler must only receive UpdateUserProperties.
        action as UserPropertiesEvent.UpdateUserProperties
        val globalState = state as GlobalState
        (globalState.userState.userPropertiesState as? LoadState.Loaded)?.let { loadedState ->
            handler.userAnalytics.updateUserProperties(
                loadState = loadedState,
                braceletsState = globalState.braceletsState,
                reason = action.reason,
                zaltaDexState = globalState.zaltaDexState,
                chatState = globalState.chatState,
                priviZaChatState = globalState.priviZaChatState,
                healthMetricsState = globalState.healthMetricsState,
                permissionsState = globalState.permissionsState,
                appUsageState = globalState.appUsageState,
                pridaTroState = globalState.pridaTroState,
                consentsState = globalState.consentsState,
                billingState = globalState.billingState,
            )
        }
    }
}
