/*
 * Holds one OffsetDateTime as a request value whose equality, hash and string form all come from
 * that timestamp.
 */
package fasting

import java.time.OffsetDateTime

class GetFastingPhaseRequest(val currentTime: OffsetDateTime) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFastingPhaseRequest) return false

        // OffsetDateTime equality also compares the offset, so the same instant in two zones is
        // unequal.
        if (currentTime != other.currentTime) return false

        return true
    }

    override fun hashCode(): Int {
        return currentTime.hashCode()
    }

    override fun toString(): String {
        return "GetFastingPhaseRequest(currentTime=$currentTime)"
    }
}
