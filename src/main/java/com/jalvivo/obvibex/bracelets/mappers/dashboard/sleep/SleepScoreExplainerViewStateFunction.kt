/*
 * Invoking it dispatches a BackClicked event with a null argument through the mapper's action
 * dispatcher and does nothing else.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import analytics.bracelet.BraceletScreenEvent

internal class SleepScoreExplainerViewStateFunction(
    private val mapper: SleepScoreExplainerViewStateMapper,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
