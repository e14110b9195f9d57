/*
 * Declares conversions for trainings, daily workout recommendations, workout music and
 * recommendation criteria, moving between REST response models, stored views and entities, and
 * domain models. The criteria names are aliased: WorkoutRecommendationCriteria here is the stored
 * entity type and DomainCriteria is the domain type.
 */
package app.trainings.mapper

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WelneNixResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.FitnessWorkoutResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutMusicPlaylistModel
import com.jalvivo.obvibex.domaintrainings.models.Training
import java.time.LocalDate
import app.training.data.ActiveTrainingData
import app.training.data.WorkoutMusicData
import app.workout.model.WorkoutActivity
import app.workout.model.WorkoutMusicPlaylist
import app.workout.model.WorkoutRecommendation
import app.workout3.WorkoutRecommendationEntity
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutRecommendationModel
import app.workout.model.WorkoutRecommendationCriteria as DomainCriteria
import app.workout3.WorkoutRecommendationCriteriaEntity as WorkoutRecommendationCriteria
import fitness.workout.FitnessCaltaTixView as FitnessCaltaTix
import fitness.workout.WelneNixPreviewView as WelneNixPreview
import workout.sounds.WelneNixCoachSounds
import workout.sounds.FitnessWorkoutCoachSounds
import workout.WorkoutMusicPlaylistWithSongs

interface WorkoutMapper {

    /** A cached fitness workout (WorkoutRepositoryImpl.fetchAllTrainings) as a training. */
    fun mapTraining(training: FitnessCaltaTix): Training

    /** The stored daily workouts of a date as the domain's recommendations. */
    fun mapDailyWorkouts(workouts: List<WorkoutRecommendationEntity>): List<WorkoutRecommendation>

    /** The daily workouts response as the rows stored for date. */
    fun mapDailyWorkoutEntities(workouts: List<WorkoutRecommendationModel>, date: LocalDate): List<WorkoutRecommendationEntity>

    /**
     * Fitness and distance workout responses each become ActiveTrainingData, through
     * mapFitnessWorkout and mapWelneNix respectively.
     */
    fun mapFitnessWorkout(workout: FitnessWorkoutResponseModel): ActiveTrainingData
    /**
     * Builds a fitness training from a cached preview together with its coach sounds.
     */
    fun mapFitnessTraining(fitnessPreview: FitnessCaltaTix, sounds: FitnessWorkoutCoachSounds): Training.FitnessTraining
    fun mapWelneNix(workout: WelneNixResponseModel): ActiveTrainingData
    /**
     * The distance counterpart: a distance preview plus its coach sounds becomes a distance
     * training.
     */
    fun mapDistanceTraining(it: WelneNixPreview, sounds: WelneNixCoachSounds): Training.DistanceTraining
    /**
     * Turns the playlist response models into WorkoutMusicData.
     */
    fun mapWorkoutMusicData(playlistsModel: List<WorkoutMusicPlaylistModel>): WorkoutMusicData
    /**
     * Maps one stored playlist with its songs to the domain playlist.
     */
    fun mapWorkoutMusicPlaylist(it: WorkoutMusicPlaylistWithSongs): WorkoutMusicPlaylist
    /**
     * Reads stored criteria back as domain criteria.
     */
    fun toDomainCriteria(it: WorkoutRecommendationCriteria): DomainCriteria
    /**
     * Builds the stored criteria form from domain criteria together with the begin date.
     */
    fun toRequestCriteria(begin: LocalDate, it: DomainCriteria): WorkoutRecommendationCriteria
    /**
     * workouts is typed as List<*>, so callers and implementations must agree on its element type.
     */
    fun mapWorkoutActivities(workouts: List<*>, utcDateFrom: LocalDate): ArrayList<WorkoutActivity>
    /**
     * The result is an untyped ArrayList, so callers must know its element type.
     */
    fun mapWorkoutPreviews(activeTrainings: List<ActiveTrainingData>): ArrayList<*>
}
