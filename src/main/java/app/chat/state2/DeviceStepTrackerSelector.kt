/*
 * Key selector for the first keyed handler in StepTrackerFlowStore.install; it reads only
 * permissionsState.
 */
package app.chat.state2

import app.chat.factory.GlobalState

val DeviceStepTrackerSelector: (GlobalState) -> Any? = { globalState ->
    globalState.permissionsState
}
