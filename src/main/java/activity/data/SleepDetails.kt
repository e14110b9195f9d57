/*
 * A sleep duration split into hours and min fields, with value equality and hashing over both.
 */
package activity.data

class SleepDetails(val hours: Int, val min: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepDetails) return false
        if (hours != other.hours) return false
        if (min != other.min) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: 7 hours 30 min hashes to 7*31+30 = 247.
        var result = hours
        result = 31 * result + min
        return result
    }

    override fun toString(): String {
        return "SleepDetails(hours=$hours, min=$min)"
    }
}
