/*
 * Compares and hashes instances by their integer value, and prints Polite for 0, Assertive for 1
 * and Unknown otherwise; value is always 0 here.
 */
package app.liveregion

class Politeness {
    @JvmField
    val value: Int = 0

    override fun equals(other: Any?): Boolean {
        val value = value
        return other is Politeness && value == other.value
    }

    override fun hashCode(): Int {
        val value = value
        return value.hashCode()
    }

    override fun toString(): String {
        val value = value
        return when {
            value == 0 -> "Polite"
            value == 1 -> "Assertive"
            else -> "Unknown"
        }
    }
}
