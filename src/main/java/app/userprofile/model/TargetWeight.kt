/*
 * Wraps a weight value; equality goes through compareTo on the doubles, and hashCode comes from
 * the same value.
 */
package app.userprofile.model

class TargetWeight(val value: Double) {
    override fun equals(other: Any?): Boolean {
        return other is TargetWeight && value.compareTo(other.value) == 0
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "TargetWeight(value=$value)"
    }
}
