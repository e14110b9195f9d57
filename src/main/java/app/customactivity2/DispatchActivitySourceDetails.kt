/*
 * Suspend callback that tells the custom activity flow, through the mapper's dispatcher, that
 * activity selection was opened from details.
 */
package app.customactivity2

import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.SelectActivitySource
import healthmetrics.CustomActivityAction

class DispatchActivitySourceDetails(private val mapper: CustomActivityEditViewStateMapper) :
    suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher
            .dispatch(CustomActivityAction.SelectActivityClicked(SelectActivitySource.Details))
    }
}
