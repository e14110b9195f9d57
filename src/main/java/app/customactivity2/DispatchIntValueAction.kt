/*
 * Suspend callback that sends each integer it gets to the mapper's dispatcher as a Save action.
 */
package app.customactivity2

import healthmetrics.CustomActivityAction

class DispatchIntValueAction(private val mapper: CustomActivityEditViewStateMapper) :
    suspend (Int) -> Unit {

    override suspend fun invoke(value: Int) {
        mapper.actionDispatcher.dispatch(CustomActivityAction.Save(value))
    }
}
