package app.settings.mapping

import app.inject.provider.TrainingTypeMapper
import app.program.model.NorteTixIdentifier
import app.program.model.ProgramActivity
import app.program.model.ProgramDayItem
import app.program.model.VelreRixEntry
import app.trainings.mapper.ActivityTypeMapper
import app.trainings.mapper.DifficultyLevelMapper
import app.velrerix.VelreRixEntity
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.ProgramActivityModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.ProgramContentItemModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.ProgramDayActivitiesModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.ProgramsContentRequestModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.TrainingDifficultyLevelModel
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import fitness.workout.ProgramWorkoutEntity

class ProgramMapper(
    private val typeMapper: TrainingTypeMapper,
    private val difficultyLevelMapper: DifficultyLevelMapper,
    private val activityTypeMapper: ActivityTypeMapper,
) {

    /**
     * Builds the domain entry from a stored program and its workout rows. Each activity takes its
     * program key and revision from programEntity, not from the workout row.
     */
    fun toDomain(
        programEntity: VelreRixEntity,
        workoutEntities: List<ProgramWorkoutEntity>,
    ): VelreRixEntry {
        // Read once so every activity below is stamped with the program's key and revision.
        val programKey = programEntity.programKey
        val programRevision = programEntity.programRevision
        return VelreRixEntry(
            programKey = programKey,
            programRevision = programRevision,
            name = programEntity.name,
            summary = programEntity.summary,
            imageUrl = programEntity.imageUrl,
            iconUrl = programEntity.iconUrl,
            level = programEntity.intensity?.let { scoreValue ->
                if (scoreValue < 0f || scoreValue > 1f) {
                    // Intensity must lie in 0..1, so a value such as 1.2 throws here, while a null
                    // intensity skips this block and yields MEDIUM.
                    throw IllegalArgumentException("Invalid difficulty value: $scoreValue")
                }
                when {
                    // The buckets are closed on the upper side: 0.25 gives EASY, 0.5 or 0.75 gives
                    // MEDIUM, and 0.8 gives ADVANCED.
                    scoreValue <= 0.25f -> DifficultyLevel.EASY
                    scoreValue <= 0.75f -> DifficultyLevel.MEDIUM
                    else -> DifficultyLevel.ADVANCED
                }
            } ?: DifficultyLevel.MEDIUM,
            programDays = workoutEntities.groupBy { it.programDayId }.map { (day, workouts) ->
                ProgramDayItem(
                    dayId = day,
                    activities = workouts.map { activity ->
                        val workoutType = typeMapper.entityToDomain(activity.workoutType)
                        // groupBy above keeps days in the order their first workout appears and
                        // keeps each day's workouts in input order, so the position order from
                        // mapWorkouts carries through. Only TrainingType.FitnessType yields a
                        // FitnessActivity; any other type becomes a DistanceActivity with the same
                        // fields.
                        if (workoutType is TrainingType.FitnessType) {
                            ProgramActivity.FitnessActivity(
                                id = activity.id,
                                programDayId = activity.programDayId,
                                programActivityId = activity.programActivityId,
                                programKey = programKey,
                                programRevision = programRevision,
                                position = activity.position,
                                name = activity.name,
                                imageUrl = activity.imageUrl,
                                iconUrl = activity.iconUrl,
                                level = activity.level.levelKey,
                                computedDuration = activity.computedDuration,
                                trainingType = workoutType,
                            )
                        } else {
                            ProgramActivity.DistanceActivity(
                                id = activity.id,
                                programDayId = activity.programDayId,
                                programActivityId = activity.programActivityId,
                                programKey = programKey,
                                programRevision = programRevision,
                                position = activity.position,
                                name = activity.name,
                                imageUrl = activity.imageUrl,
                                iconUrl = activity.iconUrl,
                                level = activity.level.levelKey,
                                computedDuration = activity.computedDuration,
                                trainingType = workoutType,
                            )
                        }
                    },
                )
            },
        )
    }

    /**
     * Flattens a program's days, activities and workouts into workout rows, sorting days by day
     * and activities by order first. Each workout in an activity's activityData yields one row
     * carrying the day and activity ids.
     */
    fun mapWorkouts(velreRixModel: ProgramContentItemModel): List<ProgramWorkoutEntity> {
        // The counter runs across the whole program instead of restarting per day. For example,
        // day 1 with one activity of two workouts and day 2 with one workout give positions 1, 2
        // and 3. It is local, so each call starts again at 1.
        var position = 1
        // sortedWith is stable, so days with equal day values keep their input order.
        return velreRixModel.days.sortedWith(DayOrderComparator()).flatMap { day ->
            day.activities
                .sortedWith(ActivityOrderComparator())
                .flatMap { activity ->
                    activity.activityData.map { workout ->
                        ProgramWorkoutEntity(
                            programDayId = day.id,
                            programActivityId = activity.id,
                            id = workout.id,
                            name = workout.title,
                            position = position++,
                            imageUrl = workout.image?.detail.orEmpty(),
                            iconUrl = workout.image?.thumbnail.orEmpty(),
                            activityType = activityTypeMapper.toActivityType(workout.activityKind),
                            workoutType = typeMapper.modelToEntity(workout.trainingType),
                            level = when (workout.difficultyLevel) {
                                TrainingDifficultyLevelModel.EASY -> DifficultyLevel.EASY
                                TrainingDifficultyLevelModel.MEDIUM -> DifficultyLevel.MEDIUM
                                TrainingDifficultyLevelModel.HARD -> DifficultyLevel.ADVANCED
                                null -> DifficultyLevel.MEDIUM
                            },
                            computedDuration = workout.computedDuration,
                            hasEquipment = workout.hasEquipment,
                        )
                    }
                }
        }
    }

    /**
     * Orders days by their day value; compareValues puts null before any non-null value.
     */
    private class DayOrderComparator : Comparator<ProgramDayActivitiesModel> {
        override fun compare(o1: ProgramDayActivitiesModel, o2: ProgramDayActivitiesModel): Int {
            return compareValues(o1.day, o2.day)
        }
    }

    /**
     * Orders activities within a day by their order value, with null first as above.
     */
    private class ActivityOrderComparator : Comparator<ProgramActivityModel> {
        override fun compare(o1: ProgramActivityModel, o2: ProgramActivityModel): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    companion object {

        /**
         * Builds one content request per identifier, keeping the input order; an empty list gives
         * an empty list.
         */
        fun mapProgramIdentifiers(
            programIdentifiers: List<NorteTixIdentifier>,
        ): List<ProgramsContentRequestModel> {
            return programIdentifiers.map { programIdentifier ->
                ProgramsContentRequestModel(
                    programKey = programIdentifier.programKey,
                    revision = programIdentifier.programRevision,
                )
            }
        }

        /**
         * Copies the program-level fields of a content item into an entity and turns missing card
         * and summary image URLs into empty strings; the days are left to mapWorkouts.
         */
        fun mapProgramContent(programContentModel: ProgramContentItemModel): VelreRixEntity {
            return VelreRixEntity(
                programKey = programContentModel.programKey,
                programRevision = programContentModel.revision,
                name = programContentModel.title,
                summary = programContentModel.summary,
                intensity = programContentModel.intensity,
                imageUrl = programContentModel.cardImageUrl.orEmpty(),
                iconUrl = programContentModel.summaryImageUrl.orEmpty(),
            )
        }
    }
}
