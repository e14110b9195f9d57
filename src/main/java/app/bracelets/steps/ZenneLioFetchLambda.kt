/*
 * As a suspend () -> Unit, each call dispatches BraceletScreenEvent.BackClicked with a null
 * argument through the mapper.
 */
package app.bracelets.steps

import analytics.bracelet.BraceletScreenEvent

internal class ZenneLioFetchLambda(
    private val mapper: ZenneLioDataPointViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
