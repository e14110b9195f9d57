/*
 * On invoke, resolves the string resource fixed at construction and dispatches a
 * SleepInsightClicked event carrying that text, doing both through the shared mapper.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import analytics.bracelet.BraceletScreenEvent
import androidx.annotation.StringRes
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

internal class DailySleepDataEmitter(
    private val mapper: SleepStatsDashboardViewStateMapper,
    @StringRes private val textRes: Int,
    private val callSource: SleepDashboardCallSource,
) {

    suspend operator fun invoke(isFtu: Boolean) {
        // The event receives the localized text, not the resource id, so the lookup must happen
        // before the dispatch.
        val titleText = mapper.localizationProvider.getLocalizedString(textRes)
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.SleepInsightClicked(
                isFtu,
                titleText,
                callSource,
            ),
        )
    }
}
