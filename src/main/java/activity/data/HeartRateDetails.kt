/*
 * Carries average, minimum and maximum heart rate as whole numbers, with value equality and
 * hashing over the three fields in that order.
 */
package activity.data

class HeartRateDetails(
    val average: Int,
    val min: Int,
    val max: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateDetails) return false
        if (average != other.average) return false
        if (min != other.min) return false
        if (max != other.max) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: average 70, min 50, max 120 hashes to (70*31+50)*31+120 = 68940.
        var result = average
        result = 31 * result + min
        result = 31 * result + max
        return result
    }

    override fun toString(): String {
        return "HeartRateDetails(average=$average, min=$min, max=$max)"
    }
}
