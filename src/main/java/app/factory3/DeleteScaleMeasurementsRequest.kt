package app.factory3

import java.time.OffsetDateTime

/** The times of the stored scale measurements to remove. */
data class DeleteScaleMeasurementsRequest(val timestamps: List<OffsetDateTime>)
