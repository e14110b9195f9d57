/*
 * DataAction carrying time and Int pairs; LocalDateTime holds no time zone.
 */
package analytics.bracelet

import java.time.LocalDateTime

data class SaveSimulatedBpmsData(
    val data: List<Pair<LocalDateTime, Int>>
) : DataAction()
