/*
 * Converts challenge response models from the REST layer into domain objects. mapChallenge walks
 * the model tree, building tags, activities, days with their activities, optional benefits and
 * reviews. It calls parseActivityType for every activity string, so the parsed type decides which
 * metadata a day activity gets. Both functions keep no state, so they can be called in any order.
 */
package app.challenge.mapping

import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeResponseModel
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import app.challenge.ActivityMetadata.ArticleMetadata
import app.challenge.Benefits
import app.challenge.BenefitOption
import app.challenge.Challenge
import app.challenge.ChallengeActivity
import app.challenge.ChallengeDay
import app.challenge.ChallengeDayActivity
import app.challenge.Review
import app.challenge.ReviewAuthor
import app.challenge.ActivityMetadata.StepsMetadata
import app.challenge.Tag
import app.challenge.ActivityMetadata.UnknownMetadata
import app.challenge.ActivityMetadata.ObvoLin
import lg2.EntityId

internal object ChallengeMapper {

    @JvmStatic
    public fun parseActivityType(type: String): ChallengeActivityType {
        // Matching ignores case, so "Steps" and "STEPS" both give STEPS. Every other string gives
        // UNKNOWN, so only five of the enum values can come back from here.
        return when (type.lowercase()) {
            "steps" -> ChallengeActivityType.STEPS
            "read_today" -> ChallengeActivityType.READ_TODAY
            "workout" -> ChallengeActivityType.WORKOUT
            "content" -> ChallengeActivityType.CONTENT
            else -> ChallengeActivityType.UNKNOWN
        }
    }

    @JvmStatic
    public fun mapChallenge(model: ChallengeResponseModel): Challenge {
        // List order from the model is kept for tags, activities, days and reviews. Hidden tags
        // are copied with their flag rather than dropped.
        return Challenge(
            id = EntityId.parse(model.id),
            title = model.title,
            description = model.description,
            previewImageUrl = model.previewImageUrl,
            coverImageUrl = model.coverImageUrl,
            tags = model.tags.map { tag ->
                Tag(
                    key = tag.key,
                    title = tag.title,
                    backgroundColor = tag.backgroundColor,
                    textColor = tag.textColor,
                    hidden = tag.hidden,
                )
            },
            activities = model.activities.map { activity ->
                ChallengeActivity(
                    title = activity.title,
                    description = activity.description,
                    type = parseActivityType(activity.type),
                    imageUrl = activity.imageUrl,
                )
            },
            days = model.days.map { day ->
                ChallengeDay(
                    id = EntityId.parse(day.id),
                    number = day.number,
                    coverImageUrl = day.coverImageUrl,
                    activities = day.activities.map { activity ->
                        val activityType = parseActivityType(activity.type)
                        // The type is parsed once per day activity and reused for both the type
                        // field and the metadata choice below.
                        ChallengeDayActivity(
                            id = activity.id,
                            type = activityType,
                            title = activity.title,
                            previewImageUrl = activity.previewImageUrl,
                            metadata = when (activityType) {
                                // A missing metadata object or goal falls back to 0, so a steps
                                // activity always gets StepsMetadata even when the server sends no
                                // goal.
                                ChallengeActivityType.STEPS -> StepsMetadata(
                                    goal = activity.metadata?.goal ?: 0
                                )
                                // Workout activities map to ObvoLin carrying the workout id, or 0
                                // when the metadata or the id is absent.
                                ChallengeActivityType.WORKOUT -> ObvoLin(
                                    workoutId = activity.metadata?.workoutId ?: 0
                                )
                                // Read-today and content activities both carry an article id,
                                // falling back to an empty string when it is absent.
                                ChallengeActivityType.READ_TODAY,
                                ChallengeActivityType.CONTENT -> ArticleMetadata(
                                    articleId = activity.metadata?.articleId ?: ""
                                )
                                // These branches keep the when exhaustive over the enum. Since
                                // parseActivityType returns none of the first three, only strings
                                // parsed as UNKNOWN actually reach UnknownMetadata here.
                                ChallengeActivityType.WORKOUT_ONLINE, ChallengeActivityType.WORKOUT_OFFLINE, ChallengeActivityType.CHECK_IN,
                                ChallengeActivityType.UNKNOWN -> UnknownMetadata
                            }
                        )
                    }
                )
            },
            benefits = model.benefits?.let { benefits ->
                Benefits(
                    title = benefits.title,
                    coverImageUrl = benefits.coverImageUrl,
                    options = benefits.options.map { option ->
                        BenefitOption(
                            title = option.title,
                            description = option.description,
                        )
                    }
                )
            },
            reviews = model.reviews.map { review ->
                Review(
                    author = ReviewAuthor(
                        name = review.author.name,
                        avatarUrl = review.author.avatarUrl,
                    ),
                    summary = review.summary,
                    comment = review.comment,
                    rate = review.rate,
                )
            }
        )
    }
}
