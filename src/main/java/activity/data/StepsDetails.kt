/*
 * Pairs the steps taken with the step target, with value equality and hashing over both counts.
 */
package activity.data

class StepsDetails(
    val actualSteps: Int,
    val targetSteps: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepsDetails) return false
        if (actualSteps != other.actualSteps) return false
        if (targetSteps != other.targetSteps) return false
        return true
    }

    override fun hashCode(): Int {
        // Order matters: 8000 taken of 10000 hashes to 8000*31+10000 = 258000, the reverse to
        // 318000.
        var result = actualSteps
        result = 31 * result + targetSteps
        return result
    }

    override fun toString(): String {
        return "StepsDetails(actualSteps=$actualSteps, targetSteps=$targetSteps)"
    }
}
