/*
 * Dispatches HomeAction.SupportClicked through the mapper's action dispatcher on each invocation.
 */
package soltebex

import app.home.actions.HomeAction

class SolteBexMapperEventLambda(private val mapper: SolteBexViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.SupportClicked)
    }
}
