/*
 * Works like the daily emitter but always sends the general poor-sleep insight string: on invoke
 * it localizes that resource through the mapper, then dispatches SleepInsightClicked with the
 * first-time flag, the text and the call source through the mapper's action dispatcher.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R

internal class EmptyDailySleepDataEmitter(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val callSource: SleepDashboardCallSource,
) {

    suspend operator fun invoke(isFtu: Boolean) {
        val text = mapper.localizationProvider.getLocalizedString(
            R.string.sleep_insights_poor_general
        )
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.SleepInsightClicked(
                isFtu,
                text,
                callSource,
            )
        )
    }
}
