/*
 * Each suspend invocation dispatches ShowFindBandDialog through the shared dependencies' action
 * dispatcher and does nothing else.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletsScreenAction

class PelviVanDispatchLambda5(private val deps: PelviVanMapperDependencies) {

    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(BraceletsScreenAction.ShowFindBandDialog)
    }
}
