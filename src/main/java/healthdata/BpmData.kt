package healthdata

import java.time.LocalDateTime

/**
 * One heart-rate record read from the band's inner store, stamped with the time it was taken.
 */
data class BpmData(val dateTime: LocalDateTime)
