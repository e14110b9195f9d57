package app.di.factory8

/**
 * Clears the whole heart rate history; deleteOnHealthConnect also removes it from Health Connect.
 */
data class ClearAllHeartRateDataRequest(
    val deleteOnHealthConnect: Boolean,
)
