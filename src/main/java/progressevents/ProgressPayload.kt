/*
 * Defines the closed set of progress event payloads, each an immutable value. The sealed parent
 * lets a when over a payload cover all three subclasses without an else branch.
 */
package progressevents

import activity.data.ActivityState
import activity.data.HeartRateDetails
import activity.data.SleepDetails
import com.jalvivo.obvibex.usercommon.models.MainGoal
import java.time.LocalDate

sealed class ProgressPayload {

    /**
     * Chest, waist and hips come as current and diff pairs with no start value, unlike
     * MeasurementUpdateSentPayload.
     */
    data class MyProgressScreenViewPayload(
        val measurementAdded: Boolean,
        val disciplinePercent: Int,
        val goalPercent: Int,
        val startWeight: Double,
        val currentWeight: Double,
        val goalWeight: Double,
        val weightDiff: Double,
        val chestCurrent: Double,
        val chestDiff: Double,
        val waistCurrent: Double,
        val waistDiff: Double,
        val hipsCurrent: Double,
        val hipsDiff: Double,
        val unreadMessagesCount: Int
    ) : ProgressPayload()

    /**
     * isConsentGiven is nullable, so it can hold an unknown state besides true and false. Sleep
     * and heart rate keep typed ActivityState details, while the other statuses use star
     * projection.
     */
    data class MyProgressToCoachPayload(
        val dateLocal: LocalDate,
        val successfullySent: Boolean,
        val disciplinesGoal: Int,
        val disciplinesCompleted: Int,
        val weightGoalType: MainGoal,
        val weightGoalProgress: Double,
        val weightFactProgress: Double,
        val workoutStatus: ActivityState<*>,
        val mealSnappedStatus: ActivityState<*>,
        val stepsStatus: ActivityState<*>,
        val stepsGoal: Int,
        val stepsFact: Int,
        val waterStatus: ActivityState<*>,
        val waterGoal: Int,
        val waterFact: Int,
        val hasAnyProgress: Boolean,
        val isConsentGiven: Boolean?,
        val isSleepSent: Boolean,
        val isHeartRateSent: Boolean,
        val sleep: ActivityState<SleepDetails>,
        val heartRate: ActivityState<HeartRateDetails>
    ) : ProgressPayload()

    /**
     * Each body measure carries start, current and diff together. Nothing here derives diff from
     * the other two, so the caller must supply all three.
     */
    data class MeasurementUpdateSentPayload(
        val messageSent: Boolean,
        val currentWeight: Double,
        val startWeight: Double,
        val goalWeight: Double,
        val weightDiff: Double,
        val chestCurrent: Double,
        val chestStart: Double,
        val chestDiff: Double,
        val waistCurrent: Double,
        val waistStart: Double,
        val waistDiff: Double,
        val hipsCurrent: Double,
        val hipsStart: Double,
        val hipsDiff: Double
    ) : ProgressPayload()
}
