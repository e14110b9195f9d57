/*
 * Wraps the list of HeartRateVariabilityEntry values to save in one call.
 */
package app.di.factory8

import heartrate.model.HeartRateVariabilityEntry

public data class SaveHrvDataRequest(
    val data: List<HeartRateVariabilityEntry>
)
