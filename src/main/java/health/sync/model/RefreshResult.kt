package health.sync.model

import java.time.LocalDate

/**
 * LinkedHashMap keeps dates in insertion order; a date may map to null.
 */
data class RefreshResult<R, F>(
    val aggregatedData: LinkedHashMap<LocalDate, R?>,
    val healthConnectData: ArrayList<F?>,
) {
}
