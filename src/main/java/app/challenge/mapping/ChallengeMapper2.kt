/*
 * Converts a challenge list-item response into a ChallengeListItem in one expression: tags map
 * one-to-one, and the latest launch, current day and current-day progress stay null when the
 * response lacks them. Timestamps are shifted to the zone offset from the injected TimeProvider
 * while keeping the same instant. The offset is read separately for the launch and for the
 * progress block, and only when that block is present. Each day activity's type string is matched
 * case-insensitively, and the resulting enum value picks which metadata variant is built.
 */
package app.challenge.mapping

import app.challenge.ActivityMetadata
import app.challenge.ChallengeDayActivity
import app.challenge.ChallengeLatestLaunch
import app.challenge.ChallengeListItem
import app.challenge.ChallengeValue
import app.challenge.CurrentChallengeDay
import app.challenge.CurrentDayProgress
import app.challenge.CurrentDayProgressActivity
import app.challenge.LaunchProgressReference
import app.challenge.Tag
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeListItemResponseModel
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import lg2.EntityId
import java.time.Duration

/**
 * Holds only the TimeProvider and keeps no state between calls, so each conversion uses the offset
 * current at that moment.
 */
class ChallengeMapper2(private val timeProvider: TimeProvider) {

    fun toChallengeItem(model: ChallengeListItemResponseModel): ChallengeListItem = ChallengeListItem(
        id = EntityId.toId(model.id),
        title = model.title,
        previewImageUrl = model.previewImageUrl,
        durationDays = model.durationDays,
        totalCompletedDays = model.totalCompletedDays,
        tags = model.tags.map { tag ->
            Tag(
                key = tag.key,
                title = tag.title,
                backgroundColor = tag.backgroundColor,
                textColor = tag.textColor,
                hidden = tag.hidden,
            )
        },
        latestLaunch = model.latestLaunch?.let { launch ->
            val offset = timeProvider.getZoneOffset()
            // withOffsetSameInstant changes only the displayed offset; for example, 10:00Z with a
            // +02:00 offset becomes 12:00+02:00, the same moment.
            ChallengeLatestLaunch(
                id = EntityId.toId(launch.id),
                startAt = launch.startAt.withOffsetSameInstant(offset),
                finishAt = launch.finishAt.withOffsetSameInstant(offset),
                joined = launch.joined,
                progress = launch.progress?.let {
                    // A launch without progress keeps a null progress reference; when progress is
                    // present, both its id and its version go through EntityId.toId.
                    LaunchProgressReference(
                        id = EntityId.toId(it.id),
                        version = EntityId.toId(it.version),
                    )
                },
            )
        },
        currentChallengeDay = model.currentChallengeDay?.let { day ->
            CurrentChallengeDay(
                id = EntityId.toId(day.id),
                number = day.number,
                title = day.title,
                activities = day.activities.map { dayActivity ->
                    val type = when (dayActivity.type.lowercase()) {
                        "workout" -> ChallengeActivityType.WORKOUT
                        "steps" -> ChallengeActivityType.STEPS
                        "content" -> ChallengeActivityType.CONTENT
                        "read_today" -> ChallengeActivityType.READ_TODAY

                        else -> ChallengeActivityType.UNKNOWN
                    }
                    // The type above is lowercased before matching, so "STEPS" and "Steps" both
                    // give STEPS; any other string becomes UNKNOWN.
                    ChallengeDayActivity(
                        id = dayActivity.id,
                        type = type,
                        title = dayActivity.title,
                        previewImageUrl = dayActivity.previewImageUrl,
                        metadata = when (type) {
                            // A missing metadata object or workoutId yields 0 instead of failing
                            // the whole mapping.
                            ChallengeActivityType.WORKOUT -> ActivityMetadata.ObvoLin(
                                workoutId = dayActivity.metadata?.workoutId ?: 0,
                            )

                            // A missing metadata object or goal yields a goal of 0.
                            ChallengeActivityType.STEPS -> ActivityMetadata.StepsMetadata(
                                goal = dayActivity.metadata?.goal ?: 0,
                            )

                            // Content and read_today share one article metadata shape; only the
                            // type differs.
                            ChallengeActivityType.CONTENT,
                            ChallengeActivityType.READ_TODAY -> ActivityMetadata.ArticleMetadata(
                                articleId = dayActivity.metadata?.articleId ?: "",
                            )

                            // The string match above can never produce these constants, but the
                            // when is an expression over the enum and must cover every constant.
                            // Adding a constant to ChallengeActivityType therefore stops
                            // compilation until it is handled here.
                            ChallengeActivityType.WORKOUT_ONLINE, ChallengeActivityType.WORKOUT_OFFLINE, ChallengeActivityType.CHECK_IN,
                            ChallengeActivityType.UNKNOWN -> ActivityMetadata.UnknownMetadata
                        },
                    )
                },
            )
        },
        currentDayProgress = model.currentDayProgress?.let {
            // This is read independently of the launch offset above, so a single call may query
            // the TimeProvider twice.
            val offset = timeProvider.getZoneOffset()
            // The progress activities are not checked against the day's activities; they are
            // linked only by activityId.
            CurrentDayProgress(
                activities = it.activities.map { activity ->
                    CurrentDayProgressActivity(
                        activityId = activity.activityId,
                        value = activity.value?.let { value ->
                            when {
                                // Steps are checked before duration, so a value with both steps
                                // and durationSeconds becomes a steps value. For example,
                                // steps=null with distance=500 gives steps 0 and distance 500.
                                value.steps != null || value.distance != null -> ChallengeValue.ChallengeStepsValue(
                                    steps = value.steps ?: 0,
                                    distance = value.distance ?: 0,
                                )

                                // For example, durationSeconds 90 gives a 1m30s Duration; distance
                                // is always left null here. A value with none of the three fields
                                // maps to a null value.
                                value.durationSeconds != null -> ChallengeValue.ChallengeWorkoutValue(
                                    duration = Duration.ofSeconds(value.durationSeconds.toLong()),
                                    distanceMeters = null,
                                )

                                else -> null
                            }
                        },
                        collectedAt = activity.collectedAt.withOffsetSameInstant(offset),
                    )
                },
                completed = it.completed,
            )
        },
    )
}
