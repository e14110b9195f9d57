/*
 * Settings for one trace: a required metric and requestId, an optional identifier, and attributes
 * that are empty by default.
 */
package app.performance

import com.jalvivo.obvibex.domain.core.utils.monitoring.Metric

data class PerformanceTraceConfig(
    val metric: Metric,
    val identifier: String? = null,
    val attributes: Map<String, Any> = mapOf(),
    val requestId: String,
)
