/*
 * A HeartMetric reading holding only its timestamp and integer value, with no user id.
 */
package app.wearable.health

import java.time.OffsetDateTime

data class HrvEntity(
    override val date: OffsetDateTime,
    override val value: Int,
) : HeartMetric
