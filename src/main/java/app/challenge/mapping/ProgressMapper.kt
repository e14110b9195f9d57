/*
 * Builds a UserLaunchProgress from a progress response plus an optional leaderboard response.
 * Every day's activities are flattened into one list, ordered by day and then by position within
 * the day, with each entry tagged with its day number. The lowercased activity type string is
 * matched three separate times to choose the type, the metadata and the value. Unrecognised
 * strings become UNKNOWN but still get steps metadata with goal 0 and a zero steps value. All
 * timestamps use one zone offset read at the start of the call.
 */
package app.challenge.mapping

import app.challenge.ChallengeActivityMetadata
import app.challenge.ChallengeActivityReference
import app.challenge.ChallengeProgressActivity
import app.challenge.ChallengeValue
import app.challenge.UserLaunchProgress
import app.challenge.UserLaunchProgressDay
import app.challenge.UserLeaderboardProgress
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.datagroupchallenges.rest.models.LeaderboardResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ProgressResponseModel
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import lg2.EntityId
import java.time.Duration

/**
 * Stateless apart from the TimeProvider, so each call reflects the offset current at that moment.
 */
internal class ProgressMapper(
    private val timeProvider: TimeProvider,
) {

    /**
     * A null leaderboard gives a null leaderboard in the result; the progress itself is always
     * built.
     */
    fun toProgress(
        model: ProgressResponseModel,
        leaderboard: LeaderboardResponseModel?
    ): UserLaunchProgress {
        // Read once so that every timestamp in one result shares the same offset, even if the
        // offset changes during mapping.
        val offset = timeProvider.getZoneOffset()
        // startedAt and completedAt stay null when absent, for example for a launch that has not
        // started or finished; collectedAt is required.
        return UserLaunchProgress(
            id = EntityId.toId(model.id),
            startedAt = model.startedAt?.withOffsetSameInstant(offset),
            completedAt = model.completedAt?.withOffsetSameInstant(offset),
            version = EntityId.toId(model.version),
            activities = buildList {
                // Empty days produce an empty activity list, and a day with no activities adds
                // nothing.
                for (day in model.days) {
                    // The three when blocks below must stay in sync. For example, "Workout" with
                    // durationSeconds 120 and no distance gives WORKOUT, ChallengeObvoLin with
                    // workoutId from metadata or 0, and a 2-minute workout value with null
                    // distanceMeters. "check_in" gives UNKNOWN with ChallengeStepsMetadata(goal=0)
                    // and ChallengeStepsValue(0, 0).
                    addAll(
                        day.activities.map { activity ->
                            ChallengeProgressActivity(
                                day = UserLaunchProgressDay(number = day.number),
                                activity = ChallengeActivityReference(
                                    id = activity.activity.id,
                                    type = when (activity.activity.type.lowercase()) {
                                        "workout" -> ChallengeActivityType.WORKOUT
                                        "content" -> ChallengeActivityType.CONTENT
                                        "read_today" -> ChallengeActivityType.READ_TODAY
                                        "steps" -> ChallengeActivityType.STEPS
                                        else -> ChallengeActivityType.UNKNOWN
                                    },
                                    metadata = when (activity.activity.type.lowercase()) {
                                        "workout" -> ChallengeActivityMetadata.ChallengeObvoLin(
                                            workoutId = activity.activity.metadata?.workoutId ?: 0,
                                        )

                                        "content", "read_today" -> ChallengeActivityMetadata.ChallengeArticleMetadata(
                                            articleId = activity.activity.metadata?.articleId ?: "",
                                        )

                                        "steps" -> ChallengeActivityMetadata.ChallengeStepsMetadata(
                                            goal = activity.activity.metadata?.goal ?: 0,
                                        )
                                         else -> ChallengeActivityMetadata.ChallengeStepsMetadata(goal = 0)
                                    },
                                ),
                                value = when (activity.activity.type.lowercase()) {
                                    "workout" -> ChallengeValue.ChallengeWorkoutValue(
                                        duration = Duration.ofSeconds(activity.value?.durationSeconds?.toLong() ?: 0L),
                                        distanceMeters = activity.value?.distance,
                                    )

                                    "content", "read_today" -> ChallengeValue.ChallengeContentValue

                                    "steps" -> ChallengeValue.ChallengeStepsValue(
                                        steps = activity.value?.steps ?: 0,
                                        distance = activity.value?.distance ?: 0,

                                    )
                                    else -> ChallengeValue.ChallengeStepsValue(
                                        steps = 0,
                                        distance = 0,
                                    )
                                },
                                collectedAt = activity.collectedAt.withOffsetSameInstant(offset)
                            )
                        }
                    )
                }
            },
            leaderboard = leaderboard?.let {
                // Rank and score are copied unchanged from the leaderboard response.
                UserLeaderboardProgress(
                    rank = it.rank,
                    score = it.score,
                )
            },
        )
    }
}
