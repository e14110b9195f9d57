package app.tortatia.progress

import app.challenge.ChallengeDayActivity
import app.challenge.ChallengeProgressActivity
import app.challenge.ChallengeValue
import app.challenge.UserLaunchProgress
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType

class TortaTiaProgressViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val uiEffectDispatcher: UiEffectDispatcher,
    val timeProvider: TimeProvider,
) {

    companion object {
        // Steps count of the progress entry, or 0 when absent or not a steps value
        private val ChallengeProgressActivity?.progressValue: Int
            get() = when (val value = this?.value) {
                is ChallengeValue.ChallengeStepsValue -> value.steps
                else -> 0
            }

        /**
         * A match needs the day number, activity id and activity type to agree. The first match
         * wins if entries repeat. Returns null when none match, which progressValue then reads as
         * 0.
         */
        private fun UserLaunchProgress.findActivity(
            day: Int,
            activity: ChallengeDayActivity,
            activityType: ChallengeActivityType,
        ): ChallengeProgressActivity? {
            return activities.firstOrNull {
                it.day.number == day && it.activity.id == activity.id && it.activity.type == activityType
            }
        }

        /** The steps count of a progress entry, as progressValue reads it (ChallengeStateMapper calls it so). */
        @JvmName("progressValueOf")
        fun getProgressValue(activity: ChallengeProgressActivity?): Int = activity.progressValue

        /** The progress entry of one day's activity, as findActivity matches it (ChallengeStateMapper calls it so). */
        @JvmName("findActivityIn")
        fun findActivity(
            progress: UserLaunchProgress,
            day: Int,
            activity: ChallengeDayActivity,
            activityType: ChallengeActivityType,
        ): ChallengeProgressActivity? = progress.findActivity(day, activity, activityType)
    }
}
