package health.sync.model

import java.time.LocalDate

/**
 * The aggregated entries by date, and the entries read from Health Connect; R and F may be
 * nullable types where a caller gives them so.
 */
data class RefreshResult<R, F>(
    val aggregatedData: Map<LocalDate, R>,
    val healthConnectData: List<F>,
) {
}
