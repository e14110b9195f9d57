/*
 * Converts workout data between three layers: REST response models become database rows bundled in
 * ActiveTrainingData, stored views become domain Training objects, and recommendation, criteria
 * and music data is converted in both directions. On the write side, order in the response becomes
 * stored position fields: a phase's index, an exercise's index inside its phase, and an exercise's
 * index in a distance workout. On the read side, the two comparators and positionInPhase sort on
 * those fields to restore that order. Sounds are stored once and linked by join rows carrying
 * owner id and kind. Reading scans the coach sound lists for the first entry matching id and kind.
 * The class keeps only its two mappers as fields, so its methods can be called in any order.
 */
package app.trainings.mapper

import app.training.data.ActiveTrainingData
import app.training.data.TrainingsRelationData
import app.training.data.WorkoutMusicData
import app.inject.provider.TrainingTypeMapper
import app.fitness.joins.FitnessExerciseEquipmentJoin
import app.fitness.joins.FitnessWorkoutPhaseJoin
import app.workout.distance2.DistanceExerciseEntity
import app.workout.distance2.DistanceExerciseView
import app.workout2.WelneNixExerciseJoin
import app.workout3.WorkoutRecommendationCriteriaEntity as WorkoutRecommendationCriteria
import app.workout3.WorkoutRecommendationEntity
import app.workout.model.EquipmentItem
import app.workout.model.Song
import app.workout.model.WorkoutMusicPlaylist
import app.workout.model.WorkoutRecommendation
import app.workout.model.WorkoutRecommendationCriteria as WorkoutRecommendationFilter
import app.workout.model.WorkoutSettings
import app.workout.model.WorkoutActivity
import equipment.EquipmentEntity
import exercises.FitnessExerciseValue as ExerciseValue
import exercises.FitnessExerciseEntity
import exercises.FitnessExerciseTypeEntity
import exercises.FitnessExerciseView
import ixvaren.FitnessPhaseEntity
import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview
import fitness.workout.WelneNixEntity
import fitness.workout.WelneNixPreviewView as WelneNixPreview
import fitness.workout.FitnessWorkoutEntity
import fitness.workout.FitnessCaltaTixView as FitnessCaltaTix
import fitness.workout.FitnessWorkoutWithSettingsEntity
import fitness.workout.WorkoutSettingsEntity
import workout.WorkoutMusicPlaylistEntity
import workout.WorkoutMusicPlaylistWithSongs
import workout.WorkoutPlaylistSongJoin
import workout.WorkoutSongEntity
import workout.sounds.DistanceExerciseSoundEntry
import workout.sounds.WelneNixCoachSounds
import workout.sounds.FitnessExerciseSoundEntry
import workout.sounds.FitnessPhaseSoundEntry
import workout.sounds.FitnessWorkoutCoachSounds
import workout.sounds.FitnessWorkoutSoundEntry
import workout.sounds.TrainingSoundEntity
import workout.sounds.model.DistanceExerciseSoundView
import workout.sounds.model.FitnessExerciseSoundView
import workout.sounds.model.FitnessPhaseSoundView
import com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseType
import com.jalvivo.obvibex.datatrainings.database.entities.phases.FitnessPhaseTypeModel
import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity
import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity
import com.jalvivo.obvibex.datatrainings.database.entities.workouts.ExerciseProgressEntity
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WelneNixResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ExerciseProgressTypeModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ExerciseSoundKindModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.FitnessWorkoutResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.RunningWorkoutResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WalkingWorkoutResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutMusicPlaylistModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutRecommendationModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSoundKindModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessExerciseTypeModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness.FitnessWorkoutPhaseTypeModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.TrainingActivityKindModel
import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.ExerciseValueType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutBodyZone
import com.jalvivo.obvibex.domaintrainings.models.WorkoutLevel
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEltaLio

import java.time.Duration
import java.time.LocalDate

/**
 * typeMapper converts training types in both directions and is used by the distance, fitness and
 * recommendation mappings; activityTypeMapper is used only when storing a fitness workout
 * response.
 */
internal class DefaultTrainingMapper(
	private val typeMapper: TrainingTypeMapper,
	private val activityTypeMapper: ActivityTypeMapper
) : WorkoutMapper {

	/**
	 * Maps each REST exercise type one to one onto the stored type; the when has no else, so it
	 * only compiles while every model constant has a branch.
	 */
	private fun FitnessExerciseTypeModel.to(): FitnessExerciseType {
		return when (this) {
			FitnessExerciseTypeModel.DURATION -> FitnessExerciseType.DURATION
			FitnessExerciseTypeModel.REPETITION -> FitnessExerciseType.REPETITION
			FitnessExerciseTypeModel.EACH_LEG -> FitnessExerciseType.EACH_LEG
			FitnessExerciseTypeModel.EACH_ARM -> FitnessExerciseType.EACH_ARM
			FitnessExerciseTypeModel.EACH_SIDE -> FitnessExerciseType.EACH_SIDE
		}
	}

	/** Treats the value as a number of seconds. */
	private fun Int.toDuration(): Duration = Duration.ofSeconds(toLong())

	private val Long.executionType: ExecutionType
		get() = ExecutionType.Time(Duration.ofSeconds(this))

	/**
	 * Reads a stored value by its kind: a DURATION rawValue of 45 becomes Time(45 s) and a
	 * REPETITION rawValue of 12 becomes Repetitions(12).
	 */
	private val ExerciseValue.executionType: ExecutionType
		get() = when (exerciseValueType) {
			ExerciseValueType.DURATION -> ExecutionType.Time(Duration.ofSeconds(rawValue.toLong()))
			ExerciseValueType.REPETITION -> ExecutionType.Repetitions(rawValue)
		}

	/**
	 * Builds a domain fitness exercise from a stored view plus the sound and equipment lists the
	 * caller passes. Sound URLs are picked out by the exercise's own id, so one sound list can
	 * serve every exercise of a workout. getReadyDuration is nextUpSeconds read as seconds, which
	 * is 0 when the response had no nextUp.
	 */
	private fun FitnessExerciseView.domain(
		sounds: List<FitnessExerciseSoundView>,
		equipments: List<EquipmentEntity>
	): Exercise {
		return Exercise.FitnessExercise(
			id = fitnessExercise.id,
			name = fitnessExercise.name,
			caloriesPerMinute = fitnessExercise.calories,
			executionType = exerciseValue.executionType,
			coachSoundAnnouncement = sounds.voiceOverAnnouncementUrl(fitnessExercise.id),
			coachSoundInstructions = sounds.voiceOverInstructionUrl(fitnessExercise.id),
			imageUrl = fitnessExercise.imageUrl,
			videoUrl = fitnessExercise.videoUrl,
			descriptionUrl = fitnessExercise.descriptionUrl,
			getReadyDuration = nextUpSeconds.toDuration(),
			equipment = equipments.map {
				// Equipment rows are copied field by field and keep the order the caller gave.
				EquipmentItem(it.id, it.name, it.imageUrl, it.appProductLink, it.storeProductLink)
			}
		)
	}

	/**
	 * The time comes from the view's duration in seconds, so 300 becomes a five-minute Time;
	 * sounds are matched by exercise id through the distance overloads.
	 */
	private fun DistanceExerciseView.domain(sounds: List<DistanceExerciseSoundView>): Exercise {
		return Exercise.DistanceExercise(
			id = exercise.id,
			name = exercise.name,
			caloriesPerMinute = exercise.calories,
			executionType = ExecutionType.Time(duration.toDuration()),
			coachSoundAnnouncement = sounds.voiceOverAnnouncementUrl(exercise.id),
			coachSoundInstructions = sounds.voiceOverInstructionUrl(exercise.id),
			description = exercise.description,
			incline = exercise.incline,
			speed = exercise.speed
		)
	}

	/**
	 * Turns a stored phase and its exercise previews into a domain phase chosen by phaseType.
	 * Exercises are sorted by positionInPhase, the index toExerciseEntities stored, so they come
	 * back in response order whatever order the view holds them in.
	 */
	private fun FitnessPhasePreview.domain(
		coachSoundPhase: List<FitnessPhaseSoundView>,
		coachSoundsExercise: List<FitnessExerciseSoundView>
	): TrainingPhase {
		val exercises = exercisePreviews.sortedBy { it.exercise.positionInPhase }
			.mapTo(ArrayList()) { exercisePreview ->
				exercisePreview.exercise.domain(coachSoundsExercise, exercisePreview.equipments) as Exercise.FitnessExercise
			}
		// Only the core EXERCISE phase carries sets; warm-up and cool-down get just their id and
		// exercises.
		return when (phase.phaseType) {
			FitnessPhaseTypeModel.WARM_UP -> TrainingPhase.WarmUpPhase(
				id = phase.id,
				exercises = exercises
			)
			FitnessPhaseTypeModel.EXERCISE -> TrainingPhase.CoreFitnessPhase(
				exercises = exercises,
				id = phase.id,
				sets = phase.sets
			)
			FitnessPhaseTypeModel.COOL_DOWN -> TrainingPhase.CoolDownPhase(
				id = phase.id,
				exercises = exercises,
			)
			// A REST phase needs a stored restValue: requireNotNull throws
			// IllegalArgumentException when it is null, which toEntity leaves it as whenever the
			// response phase had none. Its length is restValue read as seconds, and its sound is
			// the phase's DESCRIPTION entry.
			FitnessPhaseTypeModel.REST -> TrainingPhase.RestPhase(
				id = phase.id,
				duration = requireNotNull(phase.restValue).toDuration(),
				coachSound = coachSoundPhase.voiceOverDescriptionUrl(phase.id)
			)
		}
	}

	/**
	 * Finds the ANNOUNCEMENT sound for one exercise by linear scan; with several matches the first
	 * in list order wins, and with no match, or a match without a sound, the result is null.
	 */
	private fun List<FitnessExerciseSoundView>.voiceOverAnnouncementUrl(exerciseId: Int): String? {
		val fitnessExerciseSoundEntity = firstOrNull { soundById ->
			soundById.exerciseId == exerciseId
					&& soundById.type == ExerciseSoundTypeEntity.ANNOUNCEMENT
		}
		return fitnessExerciseSoundEntity?.sound?.url
	}

	/**
	 * Same scan as the announcement lookup, but for INSTRUCTIONS entries.
	 */
	private fun List<FitnessExerciseSoundView>.voiceOverInstructionUrl(exerciseId: Int): String? {
		val fitnessExerciseSoundEntity = firstOrNull { soundById ->
			soundById.exerciseId == exerciseId
					&& soundById.type == ExerciseSoundTypeEntity.INSTRUCTIONS
		}
		return fitnessExerciseSoundEntity?.sound?.url
	}

	/**
	 * Both List overloads erase to the same JVM signature, so JvmName gives this distance variant
	 * its own name; Kotlin call sites still pick the overload by element type.
	 */
	@JvmName("distanceVoiceOverAnnouncementUrl")
	private fun List<DistanceExerciseSoundView>.voiceOverAnnouncementUrl(exerciseId: Int): String? {
		val distanceExerciseSoundEntity = firstOrNull { soundById ->
			soundById.exerciseId == exerciseId
					&& soundById.type == ExerciseSoundTypeEntity.ANNOUNCEMENT
		}
		return distanceExerciseSoundEntity?.sound?.url
	}

	/**
	 * Distance counterpart of the instruction lookup, renamed on the JVM for the same erasure
	 * reason.
	 */
	@JvmName("distanceVoiceOverInstructionUrl")
	private fun List<DistanceExerciseSoundView>.voiceOverInstructionUrl(exerciseId: Int): String? {
		val distanceExerciseSoundEntity = firstOrNull { soundById ->
			soundById.exerciseId == exerciseId
					&& soundById.type == ExerciseSoundTypeEntity.INSTRUCTIONS
		}
		return distanceExerciseSoundEntity?.sound?.url
	}

	/**
	 * Phase sounds are read only as DESCRIPTION entries; the first entry for the phase id wins.
	 */
	private fun List<FitnessPhaseSoundView>.voiceOverDescriptionUrl(phaseId: Int): String? {
		val fitnessPhaseSoundEntity = firstOrNull { soundById ->
			soundById.phaseId == phaseId && soundById.type == WorkoutSoundTypeEntity.DESCRIPTION
		}
		return fitnessPhaseSoundEntity?.sound?.url
	}

	/** @return sound url of the given type for the corresponding workout */
	private fun FitnessWorkoutCoachSounds.voiceOverWorkoutDescription(
		workoutId: Int, type: WorkoutSoundTypeEntity
	): String? {
		// Scans workoutSounds for the given workout id and kind; mapFitnessTraining calls it once
		// for DESCRIPTION and once for COMPLETE, and an empty list gives null for both.
		return workoutSounds.firstOrNull { workoutSoundById ->
			workoutSoundById.workoutId == workoutId && workoutSoundById.type == type
		}?.sound?.url
	}

	/**
	 * Builds a distance training from its stored preview. Only the first warm-up and the first
	 * cool-down phase are used, and they get empty sound lists, so their exercises and rest phases
	 * carry no coach sound URLs. listOfNotNull drops an absent warm-up or cool-down, so phases
	 * holds the core phase alone or with either or both around it, always in warm-up, core,
	 * cool-down order.
	 */
	override fun mapDistanceTraining(
		welneNixPreviewView: WelneNixPreview,
		coachSounds: WelneNixCoachSounds
	): Training.DistanceTraining {
		val warmUpPhase = welneNixPreviewView.warmUpFitnessPhase.firstOrNull()?.domain(emptyList(), emptyList())
		val coolDownPhase = welneNixPreviewView.coolDownFitnessPhase.firstOrNull()?.domain(emptyList(), emptyList())
		// Exercises are sorted by positionInWorkout, the index mapWelneNix stored on each join,
		// and each picks its own sounds from coachSounds.exerciseSounds.
		val sortedExercises = welneNixPreviewView.exercises
			.sortedWith(DistanceEntryComparator())
			.mapTo(ArrayList()) { exercise -> exercise.domain(coachSounds.exerciseSounds) as Exercise.DistanceExercise }
		val workout = welneNixPreviewView.workout
		return Training.DistanceTraining(
			id = workout.id,
			name = workout.name,
			imageUrl = workout.imageUrl,
			duration = workout.computedDuration.toDuration(),
			type = typeMapper.entityToDomain(workout.type) as TrainingType.DistanceType,
			dormeVia = workout.dormeVia.mapNotNullTo(ArrayList()) { WorkoutEltaLio.fromId(it) },
			phases = listOfNotNull(
				warmUpPhase,
				TrainingPhase.CoreDistancePhase(exercises = sortedExercises),
				coolDownPhase
			)
		)
	}

	/**
	 * Builds a fitness training from its stored view. Phases are sorted by their stored position,
	 * which toEntity set from the response index, so they replay in response order. Each phase
	 * receives the full phase and exercise sound lists and picks out its own entries by id.
	 */
	override fun mapFitnessTraining(
		fitnessCaltaTixView: FitnessCaltaTix,
		coachSounds: FitnessWorkoutCoachSounds
	): Training.FitnessTraining {
		val workout = fitnessCaltaTixView.workout
		val workoutSettings = fitnessCaltaTixView.workoutSettings
		val phases = fitnessCaltaTixView.phases.sortedWith(PhaseComparator()).mapTo(ArrayList()) { phase ->
			phase.domain(coachSounds.phaseSounds, coachSounds.exerciseSounds)
		}
		return Training.FitnessTraining(
			id = workout.id,
			name = workout.name,
			imageUrl = workout.imageUrl,
			duration = workout.computedDuration.toDuration(),
			type = typeMapper.entityToDomain(workout.type) as TrainingType.FitnessType,
			dormeVia = workout.dormeVia.mapNotNullTo(ArrayList()) { WorkoutEltaLio.fromId(it) },
			bodyZones = workout.bodyZones.mapTo(ArrayList()) { WorkoutBodyZone.fromCode(it) },
			phases = phases,
			activityType = workout.activityType,
			workoutSettings = WorkoutSettings(
				noMusic = workoutSettings?.noMusic ?: false,
				noSignals = workoutSettings?.noSignals ?: false,
				demoWorkout = workoutSettings?.demoWorkout ?: false,
				landscapeOnly = workoutSettings?.landscapeOnly ?: false,
				exerciseProgressType = when (workoutSettings?.exerciseProgress) {
					ExerciseProgressEntity.BY_VIDEO -> ExerciseProgressType.BY_VIDEO
					ExerciseProgressEntity.BY_DURATION -> ExerciseProgressType.BY_DURATION
					else -> ExerciseProgressType.BY_DURATION
				},
				audioPlaylist = AudioPlaylist.fromCode(workoutSettings?.audioPlaylist)
			),
			coachSoundDescription = coachSounds.voiceOverWorkoutDescription(
				workout.id,
				WorkoutSoundTypeEntity.DESCRIPTION
			),
			coachSoundComplete = coachSounds.voiceOverWorkoutDescription(
				workout.id,
				WorkoutSoundTypeEntity.COMPLETE
			)
		)
	}

	/**
	 * Used by toEntity; like the other enum maps here, it has no else and so needs a branch for
	 * every constant.
	 */
	private fun FitnessWorkoutPhaseTypeModel.to(): FitnessPhaseTypeModel {
		return when (this) {
			FitnessWorkoutPhaseTypeModel.WARM_UP -> FitnessPhaseTypeModel.WARM_UP
			FitnessWorkoutPhaseTypeModel.EXERCISE -> FitnessPhaseTypeModel.EXERCISE
			FitnessWorkoutPhaseTypeModel.COOL_DOWN -> FitnessPhaseTypeModel.COOL_DOWN
			FitnessWorkoutPhaseTypeModel.REST -> FitnessPhaseTypeModel.REST
		}
	}

	/**
	 * Stores one response phase with position equal to its index in the response list, so the
	 * third phase gets 2, and PhaseComparator sorts on that value later. restValue is null when
	 * the response has none, which a REST phase cannot survive when read back.
	 */
	private fun FitnessWorkoutPhaseModel.toEntity(
		index: Int, trainingType: TrainingTypeEntity
	): FitnessPhaseEntity {
		return FitnessPhaseEntity(
			id = id,
			workoutType = trainingType,
			name = name,
			phaseType = type.to(),
			position = index,
			sets = setsCount,
			restValue = restValue?.duration
		)
	}

	/**
	 * Maps a response exercise sound kind onto the stored kind that the exercise sound lookups
	 * compare against.
	 */
	private fun ExerciseSoundKindModel.to(): ExerciseSoundTypeEntity {
		return when (this) {
			ExerciseSoundKindModel.ANNOUNCEMENT -> ExerciseSoundTypeEntity.ANNOUNCEMENT
			ExerciseSoundKindModel.INSTRUCTIONS -> ExerciseSoundTypeEntity.INSTRUCTIONS
		}
	}

	/**
	 * Workout and phase sound kinds: phase lookups read only DESCRIPTION, while the workout lookup
	 * reads both DESCRIPTION and COMPLETE.
	 */
	private fun WorkoutSoundKindModel.to(): WorkoutSoundTypeEntity {
		return when (this) {
			WorkoutSoundKindModel.DESCRIPTION -> WorkoutSoundTypeEntity.DESCRIPTION
			WorkoutSoundKindModel.COMPLETE -> WorkoutSoundTypeEntity.COMPLETE
		}
	}

	/**
	 * Stores each exercise of a phase as a row keyed to the phase id. Its position is its index
	 * inside that phase, which FitnessPhasePreview.domain sorts on. nextUpSeconds is 0 when the
	 * response has no nextUp.
	 */
	private fun FitnessWorkoutPhaseModel.toExerciseEntities(
		trainingType: TrainingTypeEntity
	): List<FitnessExerciseTypeEntity> {
		return exercises.mapIndexed { index, exercise ->
			FitnessExerciseTypeEntity(
				id = exercise.id,
				position = index,
				workoutType = trainingType,
				phaseId = id,
				exerciseType = exercise.type.to(),
				nextUpSeconds = exercise.nextUp?.durationSeconds ?: 0,
				exerciseValue = when (exercise.type) {
					FitnessExerciseTypeModel.DURATION -> ExerciseValue(
						rawValue = exercise.value.duration!!,
						exerciseValueType = ExerciseValueType.DURATION
					)
					FitnessExerciseTypeModel.REPETITION -> ExerciseValue(
						rawValue = exercise.value.repetitions!!,
						exerciseValueType = ExerciseValueType.REPETITION
					)
					else -> exercise.value.duration?.let {
						ExerciseValue(rawValue = it, exerciseValueType = ExerciseValueType.DURATION)
					} ?: ExerciseValue(
						rawValue = exercise.value.repetitions!!,
						exerciseValueType = ExerciseValueType.REPETITION
					)
				}
			)
		}
	}

	/**
	 * Flattens playlists into three row lists. A song in two playlists yields two song rows with
	 * the same id and one join per playlist. A playlist without items yields only its playlist
	 * row.
	 */
	override fun mapWorkoutMusicData(response: List<WorkoutMusicPlaylistModel>): WorkoutMusicData {
		return WorkoutMusicData(
			playlists = response.map { playlist ->
				WorkoutMusicPlaylistEntity(
					id = playlist.id,
					code = playlist.code,
					name = playlist.name
				)
			},
			songs = response.flatMap { playlist ->
				playlist.items.map { song ->
					WorkoutSongEntity(
						id = song.id,
						name = song.name,
						url = song.url
					)
				}
			},
			playlistSongsRelations = response.flatMap { playlist ->
				playlist.items.map { song ->
					WorkoutPlaylistSongJoin(playlistId = playlist.id, songId = song.id)
				}
			}
		)
	}

	/**
	 * Turns one fitness workout response into row lists for storage, all tagged FITNESS. Response
	 * order becomes position fields: phases by their index in response.phases, exercises by their
	 * index inside each phase. Sounds are stored once and linked by join rows per workout, phase
	 * and exercise, each carrying its mapped kind.
	 */
	override fun mapFitnessWorkout(
		response: FitnessWorkoutResponseModel
	): ActiveTrainingData {
		val workout = response.workout
		// activityType is null whenever TrainingActivityKindModel.fromId returns null for the id.
		val activityType = TrainingActivityKindModel.fromId(workout.activityKind)
			?.let { activityTypeMapper.toActivityType(it) }
		val trainingType = TrainingTypeEntity.FITNESS
		val workoutEntity = FitnessWorkoutEntity(
			id = workout.id,
			type = trainingType,
			activityType = activityType,
			payable = workout.payable,
			name = workout.name,
			description = workout.description,
			bodyZones = workout.bodyZoneIds.map { it.code },
			imageUrl = workout.imageUrl.orEmpty(),
			iconUrl = workout.iconUrl.orEmpty(),
			computedDuration = workout.computedDuration,
			level = workout.level.orEmpty(),
			dormeVia = workout.dormeVia,
			cachedAt = 0L
		)
		val phasesEntities = response.phases.mapIndexed { index, phase ->
			phase.toEntity(index, trainingType = TrainingTypeEntity.FITNESS)
		}
		val fitnessExercisesEntities = response.exercises.map { exercise ->
			FitnessExerciseEntity(
				id = exercise.id,
				name = exercise.name,
				trainingType = TrainingTypeEntity.FITNESS,
				descriptionUrl = exercise.descriptionUrl,
				imageUrl = exercise.imageUrl,
				videoUrl = exercise.videoUrl,
				calories = exercise.calories
			)
		}
		val phaseExercises = response.phases.flatMap { phase ->
			phase.toExerciseEntities(trainingType = TrainingTypeEntity.FITNESS)
		}
		val equipmentEntities = response.equipments.map { equipment ->
			EquipmentEntity(
				id = equipment.id,
				name = equipment.name,
				imageUrl = equipment.imageUrl,
				appProductLink = equipment.appProductLink,
				storeProductLink = equipment.storeProductLink
			)
		}
		val soundEntities = response.sounds.map { sound ->
			TrainingSoundEntity(
				trainingSoundId = sound.id,
				name = sound.name,
				url = sound.url
			)
		}
		// Workout-level sound joins, read back by voiceOverWorkoutDescription for the description
		// and completion sounds.
		val workoutSoundEntities = workout.sounds.map { sound ->
			FitnessWorkoutSoundEntry(
				fitnessWorkoutId = workout.id,
				soundId = sound.id,
				type = sound.kind.to()
			)
		}
		val phaseSoundEntities = response.phases.flatMap { phase ->
			phase.sounds.map { sound ->
				FitnessPhaseSoundEntry(
					fitnessPhaseId = phase.id,
					soundId = sound.id,
					type = sound.kind.to()
				)
			}
		}
		val fitnessExerciseSoundEntities = response.exercises.flatMap { exercise ->
			exercise.sounds.map { sound ->
				FitnessExerciseSoundEntry(
					fitnessExerciseId = exercise.id,
					soundId = sound.id,
					type = sound.kind.to()
				)
			}
		}
		// Each listed equipment id yields one exercise-equipment join, converted with toInt to the
		// join's Int id.
		val equipmentExerciseEntities = response.exercises.flatMap { exercise ->
			exercise.equipmentIds.map { equipmentId ->
				FitnessExerciseEquipmentJoin(
					exerciseId = exercise.id,
					equipmentId = equipmentId.toInt()
				)
			}
		}
		// One join per phase ties the workout to its phases; their order lives on the phase rows,
		// not here.
		val allTrainingPhases = response.phases.map { phase ->
			FitnessWorkoutPhaseJoin(workoutId = workout.id, phaseId = phase.id)
		}
		// The workout and its optional settings go in as a one-element list. No settings in the
		// response means a null settings entity, which mapFitnessTraining reads as all defaults.
		val fitnessWorkoutWithSettingsEntity = listOf(
			FitnessWorkoutWithSettingsEntity(
				fitnessWorkoutEntity = workoutEntity,
				fitnessWorkoutSettings = workout.settings?.let {
					WorkoutSettingsEntity(
						id = 0,
						workoutId = workout.id,
						noMusic = it.noMusic,
						noSignals = it.noSignals,
						demoWorkout = it.demoWorkout,
						landscapeOnly = it.landscapeOnly,
						exerciseProgress = when (it.exerciseProgress) {
							ExerciseProgressTypeModel.BY_VIDEO -> ExerciseProgressEntity.BY_VIDEO
							ExerciseProgressTypeModel.BY_DURATION -> ExerciseProgressEntity.BY_DURATION
							null -> null
						},
						audioPlaylist = it.audioPlaylist
					)
				}
			)
		)
		return ActiveTrainingData(
			fitnessWorkouts = fitnessWorkoutWithSettingsEntity,
			ixvaRen = phasesEntities,
			fitnessExercises = fitnessExercisesEntities,
			fitnessExerciseTypes = phaseExercises,
			equipment = equipmentEntities,
			sounds = soundEntities,
			trainingsRelationData = TrainingsRelationData(
				fitnessWorkoutPhase = allTrainingPhases,
				exerciseEquipment = equipmentExerciseEntities,
				fitnessWorkoutSounds = workoutSoundEntities,
				fitnessPhaseSounds = phaseSoundEntities,
				fitnessExerciseSounds = fitnessExerciseSoundEntities
			)
		)
	}

	/**
	 * The whens over the response compile without else, so a new WelneNixResponseModel
	 * subtype needs a branch in each of the three. Each exercise's duration and its
	 * positionInWorkout, taken from the index, live on the join row, so an exercise listed twice
	 * yields two joins.
	 */
	override fun mapWelneNix(response: WelneNixResponseModel): ActiveTrainingData {
		// The response subtype alone picks WALKING or RUNNING, and that type is stamped on the
		// workout, its distance exercises, phases, fitness exercises and their per-phase rows.
		val trainingType = when (response) {
			is WalkingWorkoutResponseModel -> TrainingTypeEntity.WALKING
			is RunningWorkoutResponseModel -> TrainingTypeEntity.RUNNING
		}
		// Warm-up and cool-down are stored only as phase ids on the workout row, while their
		// phases come from response.ixvaRen with index positions, as for a fitness workout. The
		// relation rows cover exercise equipment, workout-exercise order and distance exercise
		// sounds.
		return ActiveTrainingData(
			distanceWorkouts = listOf(
				WelneNixEntity(
					id = response.workout.id,
					type = trainingType,
					name = response.workout.name,
					description = response.workout.description,
					imageUrl = response.workout.imageUrl.orEmpty(),
					iconUrl = response.workout.iconUrl.orEmpty(),
					computedDuration = response.workout.computedDuration,
					level = response.workout.level.orEmpty(),
					dormeVia = response.workout.dormeVia,
					warmUpFitnessWorkoutPhaseId = response.workout.warmUpFitnessWorkoutPhaseId,
					coolDownFitnessWorkoutPhaseId = response.workout.coolDownFitnessWorkoutPhaseId
				)
			),
			distanceExercises = when (response) {
				is WalkingWorkoutResponseModel -> response.walkingExercises
				is RunningWorkoutResponseModel -> response.runningExercises
			}.map { exercise ->
				DistanceExerciseEntity(
					id = exercise.id,
					name = exercise.name,
					description = exercise.descriptionUrl,
					workoutType = trainingType,
					calories = exercise.calories,
					speed = exercise.speed,
					incline = exercise.incline
				)
			},
			ixvaRen = response.ixvaRen.mapIndexed { index, phase ->
				phase.toEntity(index, trainingType = trainingType)
			},
			fitnessExercises = response.fitnessExercises.map { exercise ->
				FitnessExerciseEntity(
					id = exercise.id,
					name = exercise.name,
					trainingType = trainingType,
					descriptionUrl = exercise.descriptionUrl,
					imageUrl = exercise.imageUrl,
					videoUrl = exercise.videoUrl,
					calories = exercise.calories
				)
			},
			fitnessExerciseTypes = response.ixvaRen.flatMap { phase ->
				phase.toExerciseEntities(trainingType = trainingType)
			},
			equipment = response.equipments.map { equipment ->
				EquipmentEntity(
					id = equipment.id,
					name = equipment.name,
					imageUrl = equipment.imageUrl,
					appProductLink = equipment.appProductLink,
					storeProductLink = equipment.storeProductLink
				)
			},
			sounds = response.sounds.map { sound ->
				TrainingSoundEntity(
					trainingSoundId = sound.id,
					name = sound.name,
					url = sound.url
				)
			},
			trainingsRelationData = TrainingsRelationData(
				exerciseEquipment = response.fitnessExercises.flatMap { exercise ->
					exercise.equipmentIds.map { equipmentId ->
						FitnessExerciseEquipmentJoin(
							exerciseId = exercise.id,
							equipmentId = equipmentId.toInt()
						)
					}
				},
				welneNixExercise = response.workout.exercises.mapIndexed { index, exercise ->
					WelneNixExerciseJoin(
						workoutId = response.workout.id,
						exerciseId = exercise.id,
						positionInWorkout = index,
						duration = exercise.duration
					)
				},
				distanceExerciseSounds = when (response) {
					is WalkingWorkoutResponseModel -> response.walkingExercises
					is RunningWorkoutResponseModel -> response.runningExercises
				}.flatMap { exercise ->
					exercise.sounds.map { sound ->
						DistanceExerciseSoundEntry(
							distanceExerciseId = exercise.id,
							soundId = sound.id,
							type = sound.kind.to()
						)
					}
				}
			)
		)
	}

	/**
	 * Copies a stored playlist and its songs into the domain model, keeping song order as stored.
	 */
	override fun mapWorkoutMusicPlaylist(workoutMusicPlaylist: WorkoutMusicPlaylistWithSongs) = WorkoutMusicPlaylist(
		id = workoutMusicPlaylist.playlist.id,
		code = workoutMusicPlaylist.playlist.code,
		name = workoutMusicPlaylist.playlist.name,
		songs = workoutMusicPlaylist.songs.map { song ->
			Song(
				id = song.id,
				name = song.name,
				url = song.url
			)
		}
	)

	/**
	 * A null activitiesIds stays null rather than becoming empty; each id is converted with toInt
	 * before ActivityType.findById.
	 */
	override fun toDomainCriteria(entity: WorkoutRecommendationCriteria) = WorkoutRecommendationFilter(
		activities = entity.activitiesIds?.map { ActivityType.findById(it.toInt()) },
		dormeViaIds = entity.dormeViaIds,
		contentLocale = entity.contentLocale
	)

	override fun toRequestCriteria(
		date: LocalDate, models: WorkoutRecommendationFilter
	) = WorkoutRecommendationCriteria(
		date = date,
		activitiesIds = models.activities?.map { it.id },
		dormeViaIds = models.dormeViaIds,
		contentLocale = models.contentLocale
	)

	/**
	 * Every recommendation gets the same date; trainingType goes through typeMapper's
	 * model-to-entity conversion.
	 */
	override fun mapDailyWorkoutEntities(
		models: List<WorkoutRecommendationModel>, date: LocalDate
	): List<WorkoutRecommendationEntity> {
		return models.map { model ->
			WorkoutRecommendationEntity(
				date = date,
				workoutId = model.workoutId,
				title = model.title,
				imageUrl = model.imageUrl,
				activityKind = model.activityKind,
				trainingType = typeMapper.modelToEntity(model.trainingType),
				computedDuration = model.computedDuration,
				level = model.level,
				hasEquipment = model.hasEquipment
			)
		}
	}

	/**
	 * Reads recommendations back: computedDuration as seconds, so 600 becomes ten minutes, with
	 * level, activity and training type resolved through their lookups.
	 */
	override fun mapDailyWorkouts(
		entities: List<WorkoutRecommendationEntity>
	): List<WorkoutRecommendation> {
		return entities.map { entity ->
			WorkoutRecommendation(
				workoutId = entity.workoutId,
				title = entity.title,
				imageUrl = entity.imageUrl,
				duration = entity.computedDuration.toDuration(),
				level = WorkoutLevel.fromCode(entity.level),
				activityType = ActivityType.findById(entity.activityKind),
				trainingType = typeMapper.entityToDomain(entity.trainingType),
				hasEquipment = entity.hasEquipment
			)
		}
	}

	/** A cached fitness workout as a training, without its coach sounds (fetchAllTrainings' list). */
	override fun mapTraining(training: FitnessCaltaTix): Training =
		mapFitnessTraining(training, FitnessWorkoutCoachSounds(emptyList(), emptyList(), emptyList()))

	/** The workout activities among workouts dated from utcDateFrom on. */
	override fun mapWorkoutActivities(workouts: List<*>, utcDateFrom: LocalDate): ArrayList<WorkoutActivity> =
		workouts.filterIsInstance<WorkoutActivity>().filterTo(ArrayList()) { !it.date.isBefore(utcDateFrom) }

	/** The stored fitness workouts (with their settings) of each training data. */
	override fun mapWorkoutPreviews(activeTrainings: List<ActiveTrainingData>): ArrayList<*> =
		activeTrainings.flatMapTo(ArrayList()) { it.fitnessWorkouts }
}
