/*
 * A predicate that keeps only session data points whose source equals
 * HealthDataPointSource.HC_EXTERNAL; every other source yields false.
 */
package healthmetrics.repository

import app.health.model.SessionDataPoint
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

internal class ExternalSourceFilter : (SessionDataPoint) -> Boolean {
    override fun invoke(it: SessionDataPoint): Boolean {
        return it.source == HealthDataPointSource.HC_EXTERNAL
    }
}
