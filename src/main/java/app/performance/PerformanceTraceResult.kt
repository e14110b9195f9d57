/*
 * The outcome passed to a callback: its source, a success flag defaulting to true, and an optional
 * error message.
 */
package app.performance

import com.jalvivo.obvibex.domain.core.utils.monitoring.PerformanceTraceSource

data class PerformanceTraceResult(
    val source: PerformanceTraceSource,
    val isSuccessful: Boolean = true,
    val errorMessage: String? = null,
)
