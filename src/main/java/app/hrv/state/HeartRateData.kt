package app.hrv.state

/**
 * Lifecycle of the heart-rate data within a supported repository, the heart-rate counterpart of
 * DataState2.
 */
sealed class HeartRateData {

    /**
     * Holds when the data was last loaded or refreshed, in epoch milliseconds.
     */
    data class Loaded(val lastUpdatedAtMillis: Long) : HeartRateData()
}
