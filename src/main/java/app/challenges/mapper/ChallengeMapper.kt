/*
 * Turns a challenges content response into domain ChallengeContent objects, and converts challenge
 * progress between its domain, stored-entity and REST-model forms. mapChallenges indexes each
 * shared collection by id once. Then, for each challenge, it looks up the items that challenge's
 * id lists name, keeps them in list order and translates the enum and int codes. The progress
 * conversions are companion extension functions, and the instance methods only forward to them.
 * Stored progress is one ProgressEntity plus one ProgressDayEntity row per day, linked by the
 * progress id.
 */
package app.challenges.mapper

import app.inject.provider.TrainingTypeMapper
import challenge.Benefit
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ProgressId
import challenge.ChallengeProgress
import challenge.CheckList
import challenge.Coach
import challenge.Feedback
import challenge.ParticipantsStatistics
import challenge.Tip
import challenge.Video
import challenge.Workout
import com.jalvivo.obvibex.datachallengesnew.rest.models.ChallengesContentModel
import com.jalvivo.obvibex.datachallenges.rest.models.ComplexityModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressDayModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressModel
import com.jalvivo.obvibex.datachallenges.rest.models.RelevanceStatusModel
import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import com.jalvivo.obvibex.domainchallengesmodel.Complexity
import com.jalvivo.obvibex.domainchallengesmodel.RelevanceStatus
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import format.toIndexedValueMap
import progress.ProgressDayEntity
import progress.ProgressDaysContent
import progress.ProgressEntity

class ChallengeMapper(private val typeMapper: TrainingTypeMapper) {

    /**
     * Throws IllegalStateException when a challenge's statistics or coach id has no match, and
     * IllegalArgumentException for a gender code other than 1 or 2. Ids in the feedback, benefit,
     * tip, checklist or video lists that match nothing are dropped without error.
     */
    internal fun mapChallenges(content: ChallengesContentModel): List<ChallengeContent> {
        // associateBy keeps the last element when two items share an id, so a duplicate id
        // resolves to the later item in the response.
        val allFeedbacks = content.feedbacks.associateBy { it.id }
        val allBenefits = content.benefits.associateBy { it.id }
        val allTips = content.tips.associateBy { it.id }
        val allCheckLists = content.checklists.associateBy { it.id }
        val allVideos = content.videos.associateBy { it.id }
        val allParticipantsStatistics = content.participantsStatistics.associateBy { it.id }
        val allCoaches = content.coaches.associateBy { it.id }

        // The index from mapIndexed becomes positionInResponse, so each result records where its
        // challenge sat in content.challenges.
        return content.challenges.mapIndexed { challengePosition, challengeModel ->
            // Position of each id in the challenge's own list, so looked-up items keep that order
            val feedbackIndexMap = challengeModel.feedbackIds.toIndexedValueMap()
            val benefitsIndexMap = challengeModel.benefitsIds.toIndexedValueMap()
            val tipsIndexMap = challengeModel.tipsIds.toIndexedValueMap()
            val checklistIndexMap = challengeModel.checklists.toIndexedValueMap()

            // mapNotNull skips unknown ids. The comparator then orders the found items by their
            // position in feedbackIds, so a feedback listed first stays first.
            val challengeFeedbacks =
                challengeModel.feedbackIds.mapNotNull { allFeedbacks[it] }
                    .sortedWith(FeedbackOrderComparator(feedbackIndexMap))
                    .map { Feedback(it.id, it.username, it.imageUrl, it.description, it.lostWeightInKg, it.rate) }

            val challengeBenefits = challengeModel.benefitsIds.mapNotNull { allBenefits[it] }
                .sortedWith(BenefitOrderComparator(benefitsIndexMap))
                .map { Benefit(it.id, it.title, it.imageUrl, it.description) }

            val challengeTips = challengeModel.tipsIds.mapNotNull { allTips[it] }
                .sortedWith(TipOrderComparator(tipsIndexMap))
                .map { Tip(it.id, it.description, it.quote, it.author, it.imageUrl) }

            val challengeCheckLists = challengeModel.checklists.mapNotNull { allCheckLists[it] }
                .sortedWith(ChecklistOrderComparator(checklistIndexMap))
                .map { CheckList(it.id, it.title, it.imageUrl, it.background, it.items) }

            // videos is a list of id lists. Each inner list is resolved and ordered against its
            // own index map, so the grouping survives as a list of lists.
            val challengeVideos = challengeModel.videos.map { videoIds ->
                val videoIndexMap = videoIds.toIndexedValueMap()
                videoIds.mapNotNull { allVideos[it] }
                    .sortedWith(VideoOrderComparator(videoIndexMap))
                    .map { Video(it.id, it.videoUrl, it.previewUrl) }
            }

            // error throws IllegalStateException, which aborts mapping for the whole response, not
            // only for this challenge.
            val challengeStatistics = allParticipantsStatistics[challengeModel.participantsStatisticsId]
                ?: error("Missing participants stats for challenge ${challengeModel.id}")

            val coach = allCoaches[challengeModel.coachId]
                ?: error("Missing coach for challenge ${challengeModel.id}")

            // Only codes 1 (female) and 2 (male) are accepted. For example, a gender of 0 stops
            // the whole mapping with IllegalArgumentException.
            val gender = when (challengeModel.gender) {
                1 -> ChallengeGender.FEMALE
                2 -> ChallengeGender.MALE
                else -> throw IllegalArgumentException("Wrong gender int value: ${challengeModel.gender}!")
            }

            // This when has no else branch, so a new ComplexityModel constant stops compilation
            // until it is mapped here. The same holds for the status and training-type whens
            // below.
            val complexity = when (challengeModel.complexity) {
                ComplexityModel.EASY -> Complexity.EASY
                ComplexityModel.MEDIUM -> Complexity.MEDIUM
                ComplexityModel.HARD -> Complexity.HARD
            }

            val status = when (challengeModel.relevanceStatus) {
                RelevanceStatusModel.ACTIVE -> RelevanceStatus.ACTIVE
                RelevanceStatusModel.DEPRECATED -> RelevanceStatus.DEPRECATED
            }

            // workoutIds may hold null entries. Each non-null entry becomes a Workout with a
            // translated training type, and each null stays null at the same index.
            val workouts = challengeModel.workoutIds.map { workout ->
                if (workout != null) {
                    val type = when (workout.type) {
                        TrainingTypeModel.FITNESS -> TrainingType.FitnessType.Fitness
                        TrainingTypeModel.GYM -> TrainingType.FitnessType.Gym
                        TrainingTypeModel.RUNNING -> TrainingType.DistanceType.Running
                        TrainingTypeModel.WALKING -> TrainingType.DistanceType.Walking
                    }

                    Workout(
                        id = workout.id,
                        type = type
                    )
                } else {
                    null
                }
            }

            // Each list is copied into a new ArrayList before it is handed to ChallengeContent.
            ChallengeContent(
                challengeId = ChallengeId(challengeModel.id),
                name = challengeModel.name,
                gender = gender,
                imageUrl = challengeModel.imageUrl,
                thumbnailUrl = challengeModel.thumbnailUrl,
                androidProductId = challengeModel.androidProductId,
                webProductId = challengeModel.webProductId,
                themeColor = challengeModel.themeColor,
                description = challengeModel.description,
                durationInDays = challengeModel.durationInDays,
                complexity = complexity,
                relevanceStatus = status,
                coach = Coach(
                    id = coach.id,
                    name = coach.name,
                    position = coach.position,
                    thumbnailUrl = coach.thumbnailUrl
                ),
                feedbacks = ArrayList(challengeFeedbacks),
                benefits = ArrayList(challengeBenefits),
                tips = ArrayList(challengeTips),
                participantsStatistics = ParticipantsStatistics(
                    id = challengeStatistics.id,
                    totalCount = challengeStatistics.totalCount,
                    avatarUrls = challengeStatistics.avatarsUrls
                ),
                checkLists = ArrayList(challengeCheckLists),
                videos = ArrayList(challengeVideos),
                positionInResponse = challengePosition,
                isFree = challengeModel.forFree,
                // Null entries are kept, so positions still match workoutIds.
                workoutIds = @Suppress("UNCHECKED_CAST") (ArrayList<Workout?>(workouts) as ArrayList<Any>)
            )
        }
    }

    /**
     * The companion's conversions in the form the challenges repository calls them.
     */
    fun toProgressEntity(progress: ChallengeProgress): ProgressDaysContent = progress.toProgressEntity()

    /**
     * Like toProgressEntity above, this and the following methods only call the matching companion
     * extension.
     */
    fun toProgressList(progressList: List<ProgressDaysContent>): List<ChallengeProgress> = progressList.toProgressList()

    fun toProgressDomain(progress: ProgressDaysContent): ChallengeProgress = progress.toProgressDomain()

    fun toProgressDayModels(daysStatuses: Map<Int, Boolean>): List<ProgressDayModel> = daysStatuses.toProgressDayModels()

    internal fun fromProgressModel(model: ProgressModel): ChallengeProgress = model.fromProgressModel()

    internal fun toProgressEntityFromModel(model: ProgressModel): ProgressDaysContent = model.toProgressEntityFromModel()

    /**
     * Extension functions here can be imported and called without a ChallengeMapper instance. The
     * instance methods above reuse them.
     */
    companion object {
        // Always sets synced to false, whatever the domain object says, so a progress saved
        // through this path is stored as unsynced.
        fun ChallengeProgress.toProgressEntity(): ProgressDaysContent {
            val progress = ProgressEntity(
                id = progressId.id,
                challengeId = challengeId.id,
                startDay = startDate,
                completed = completed,
                synced = false
            )
            // Day rows are built in ascending day order. For example, daysStatuses {3=true,
            // 1=false} gives rows (day 1, false) then (day 3, true).
            val progressDays = daysStatuses.entries
                .sortedWith(EntryKeyComparator())
                .map { ProgressDayEntity(progress.id, it.key, it.value) }
            return ProgressDaysContent(progress, progressDays)
        }

        fun List<ProgressDaysContent>.toProgressList(): List<ChallengeProgress> = map { it.toProgressDomain() }

        // The reverse of toProgressEntity, except that synced is taken from the stored entity. If
        // two rows carry the same day number, associate keeps the later row's status.
        fun ProgressDaysContent.toProgressDomain(): ChallengeProgress {
            val progress = progress
            val progressDays = progressDays
            val daysStatuses = progressDays.associate { it.progressDay to it.isCompleted }
            return ChallengeProgress(ProgressId(progress.id), ChallengeId(progress.challengeId), progress.startDay, daysStatuses, progress.completed, progress.synced)
        }

        // Encodes true as 1 and false as 0. The output follows the map's iteration order, not
        // sorted day order.
        fun Map<Int, Boolean>.toProgressDayModels(): List<ProgressDayModel> =
            map { entry -> ProgressDayModel(entry.key, if (entry.value) 1 else 0) }

        // A null dayProgress means the progress is completed and has empty day statuses. Any
        // non-null list, even an empty one, means not completed. The result is always marked
        // synced.
        fun ProgressModel.fromProgressModel(): ChallengeProgress {
            val progressDays = dayProgress
            // Each dayStatus must be 0 or 1. Any other value throws IllegalStateException through
            // isDayCompleted.
            val daysStatuses = progressDays?.associate { it.day to it.dayStatus.isDayCompleted() } ?: emptyMap()
            return ChallengeProgress(
                progressId = ProgressId(id),
                challengeId = ChallengeId(challengeId),
                startDate = startDate,
                completed = progressDays == null,
                daysStatuses = daysStatuses,
                synced = true
            )
        }

        // Uses the same rules as fromProgressModel but builds the stored form directly. A null
        // dayProgress gives a completed entity with no day rows, and synced is set to true.
        fun ProgressModel.toProgressEntityFromModel(): ProgressDaysContent {
            val progressDays = dayProgress
            val progress = ProgressEntity(id, challengeId, startDate, progressDays == null, synced = true)
            val progressDayEntities = progressDays?.map { day ->
                ProgressDayEntity(progress.id, day.day, day.dayStatus.isDayCompleted())
            } ?: emptyList()
            return ProgressDaysContent(progress, progressDayEntities)
        }

        // Decodes a REST day status: 0 means not done and 1 means done. Any other integer throws
        // IllegalStateException, which ends the calling conversion.
        fun Int.isDayCompleted(): Boolean {
            return when (this) {
                0 -> false
                1 -> true
                else -> throw IllegalStateException("Illegal challenge day status $this")
            }
        }
    }
}
