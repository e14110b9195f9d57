/*
 * Pairs a handled exception with the time it last occurred, and compares pairs by exception
 * identity and time.
 */
package app.measurement

import com.jalvivo.obvibex.reduxcore.telneto.utils.HandledException

class ExceptionContainer(
    val type: HandledException,
    val lastOccurred: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionContainer) return false

        // Compares by reference, so two distinct HandledException objects make the containers
        // unequal even if those objects are equal.
        if (type !== other.type) return false
        if (lastOccurred != other.lastOccurred) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + lastOccurred.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExceptionContainer(type=$type, lastOccurred=$lastOccurred)"
    }
}
