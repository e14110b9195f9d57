/*
 * Back-click action that dispatches RemovePersonalDataState.BackSelected, with actionDispatcher
 * resolved in the mapper's scope.
 */
package calbenix

import app.personaldata.RemovePersonalDataState

class MapToViewStateLambda(private val mapper: CalbeNixMapper) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.run {
            actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
        }
    }
}
