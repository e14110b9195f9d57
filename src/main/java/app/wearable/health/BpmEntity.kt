/*
 * One timestamped integer HeartMetric reading that also records which user id it belongs to.
 */
package app.wearable.health

import java.time.OffsetDateTime

data class BpmEntity(
    override val date: OffsetDateTime,
    override val value: Int,
    val userId: String,
) : HeartMetric
