/*
 * Holds the current and target weight, the unit flag and the main goal, with value equality and
 * hashing over all four fields.
 */
package activity.data

import com.jalvivo.obvibex.usercommon.models.MainGoal

class GoalDetails(
    val actualWeight: Double,
    val targetWeight: Double,
    val isImperial: Boolean,
    val mainGoal: MainGoal,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalDetails) return false
        // Double.compareTo orders values totally, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals in line with Double.hashCode.
        if (actualWeight.compareTo(other.actualWeight) != 0) return false
        if (targetWeight.compareTo(other.targetWeight) != 0) return false
        if (isImperial != other.isImperial) return false
        if (mainGoal != other.mainGoal) return false
        return true
    }

    override fun hashCode(): Int {
        var result = actualWeight.hashCode()
        result = 31 * result + targetWeight.hashCode()
        result = 31 * result + isImperial.hashCode()
        result = 31 * result + mainGoal.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoalDetails(actualWeight=$actualWeight, targetWeight=$targetWeight, isImperial=$isImperial, mainGoal=$mainGoal)"
    }
}
