/*
 * A shared shape for timestamped integer readings, implemented by both BpmEntity and HrvEntity.
 */
package app.wearable.health

import java.time.OffsetDateTime

interface HeartMetric {
    val date: OffsetDateTime
    val value: Int
}
