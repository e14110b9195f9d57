/*
 * Derives the observability state and pairs it with the consents state. The middleware uses this
 * pair as the identity value for its keyed handler.
 */
package observability

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

internal fun globalStateToObservabilityTarget(state: GlobalState): Pair<ObservabilityState, ConsentsState> {
    val resolvedState = state.toObservabilityState()
    return resolvedState to state.consentsState
}
