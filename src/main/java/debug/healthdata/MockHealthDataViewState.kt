/*
 * Holds what a debug panel screen for mock health data shows: a title, the screen-view and back
 * actions, and five actions that each open a mock-data screen. Equality, hashing and the string
 * form are written out by hand over all eight properties. A data class would otherwise generate
 * these.
 */
package debug.healthdata

import debugpanel.render.DebugPanelViewState
import actions.ActionFlow

/**
 * Every property is an ActionFlow wrapping a suspend lambda, except the title string.
 */
internal class MockHealthDataViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val openMockStepsData: ActionFlow<suspend () -> Unit>,
    val openMockHeartRateData: ActionFlow<suspend () -> Unit>,
    val openMockHrvData: ActionFlow<suspend () -> Unit>,
    val openMockSleepData: ActionFlow<suspend () -> Unit>,
    val openMockWeightData: ActionFlow<suspend () -> Unit>,
) : DebugPanelViewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything that is not a MockHealthDataViewState, null included, is unequal; since Kotlin
        // classes are final by default, no subclass can slip past this check.
        if (other !is MockHealthDataViewState) return false

        // Properties are compared in declaration order and the first mismatch returns false, so
        // equality of the flows rests on ActionFlow's own equals.
        if (title != other.title) return false
        if (screenViewed != other.screenViewed) return false
        if (backClicked != other.backClicked) return false
        if (openMockStepsData != other.openMockStepsData) return false
        if (openMockHeartRateData != other.openMockHeartRateData) return false
        if (openMockHrvData != other.openMockHrvData) return false
        if (openMockSleepData != other.openMockSleepData) return false
        if (openMockWeightData != other.openMockWeightData) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in the same order as equals, multiplying the running result by 31
        // before adding the next hash; Int overflow just wraps. A property added to equals must be
        // added here too, so equal states keep equal hashes.
        var result = title.hashCode()
        result = 31 * result + screenViewed.hashCode()
        result = 31 * result + backClicked.hashCode()
        result = 31 * result + openMockStepsData.hashCode()
        result = 31 * result + openMockHeartRateData.hashCode()
        result = 31 * result + openMockHrvData.hashCode()
        result = 31 * result + openMockSleepData.hashCode()
        result = 31 * result + openMockWeightData.hashCode()
        return result
    }

    override fun toString(): String {
        return "MockHealthDataViewState(title=$title, " +
            "screenViewed=$screenViewed, " +
            "backClicked=$backClicked, " +
            "openMockStepsData=$openMockStepsData, " +
            "openMockHeartRateData=$openMockHeartRateData, " +
            "openMockHrvData=$openMockHrvData, " +
            "openMockSleepData=$openMockSleepData, " +
            "openMockWeightData=$openMockWeightData" +
            ")"
    }
}
