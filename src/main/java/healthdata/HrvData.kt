package healthdata

import java.time.LocalDateTime

/**
 * One HRV record read from the band's inner store, stamped with the time it was taken.
 */
data class HrvData(val dateTime: LocalDateTime)
