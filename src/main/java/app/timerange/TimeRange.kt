/*
 * Holds an optional start and end instant and compares ranges by value, so ranges with the same
 * bounds are equal and hash alike.
 */
package app.timerange

import java.time.Instant

class TimeRange(val start: Instant? = null, val end: Instant? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing bound counts as 0, so a range with no bounds hashes to 0.
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        return 31 * 31 * result
    }
}
