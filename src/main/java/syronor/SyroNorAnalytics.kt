package syronor

import app.analytics8.AnalyticsTracker
import app.analytics.events3.MentalOnbCloseConfirmTapEvent
import app.domain.model.TimeProvider
import bmi.summary.BmiDescriptionFormatter
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

internal class SyroNorAnalytics(
    val analytics: AnalyticsTracker,
    val paramsMapper: SyroNorParamsMapper,
    val weightCalculator: BmiDescriptionFormatter,
    val timeProvider: TimeProvider
) {

    /**
     * Sends one event per call. isNext picks the result "continue", otherwise "exit"; screen
     * and entry point use the mapper's names.
     */
    fun trackSyroNor(
        source: SyroNorSource,
        phase: SyroNorPhase,
        isNext: Boolean
    ) {
        analytics.track(
            MentalOnbCloseConfirmTapEvent(
                screenName = paramsMapper.phaseToName(phase),
                result = if (isNext) "continue" else "exit",
                openedFrom = paramsMapper.sourceToName(source),
            ),
            null
        )
    }
}
