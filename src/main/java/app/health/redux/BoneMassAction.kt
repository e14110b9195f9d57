package app.health.redux

import app.health.model.BoneMassEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.HealthAction

/**
 * Bone mass actions the scale presenter dispatches: a new reading, and clearing one source's data.
 */
sealed class BoneMassAction : HealthAction {
    data class TrackBoneMassEntry(val entry: BoneMassEntry) : BoneMassAction()
    data class Clear(val source: HealthDataPointSource) : BoneMassAction()
}
