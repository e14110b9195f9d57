/*
 * Labels a trace's data source, cache or network, with its reported string.
 */
package com.jalvivo.obvibex.domain.core.utils.monitoring

enum class PerformanceTraceSource(
    val analyticsValue: String,
) {
    CACHE("cache"),
    NETWORK("network"),
}
