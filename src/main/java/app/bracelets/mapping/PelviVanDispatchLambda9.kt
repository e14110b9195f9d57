/*
 * Each suspend invocation dispatches DisplayTimeoutClicked through the shared dependencies' action
 * dispatcher and does nothing else.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent

class PelviVanDispatchLambda9(private val deps: PelviVanMapperDependencies) {

    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(BraceletScreenEvent.DisplayTimeoutClicked)
    }
}
