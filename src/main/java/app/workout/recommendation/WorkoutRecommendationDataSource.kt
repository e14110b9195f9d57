/*
 * Declares the suspending data operations behind workout recommendations: fetching activities and
 * user data, refreshing and saving a training, and updating state from a
 * WorkoutRecommendationIdentity and a load state. Every method returns Any?, so this contract
 * fixes no result type and callers must check or cast what they get.
 */
package app.workout.recommendation

import challenges.ChallengesState
import app.collections.WorkoutsLoadState2
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import app.dagger.factories.WorkoutProgress
import app.workout.model.WorkoutRecommendationCriteria
import java.time.Duration

interface WorkoutRecommendationDataSource {

    suspend fun fetchActivities(): Any?

    suspend fun fetchUserData(
        recommendationCriteria: WorkoutRecommendationCriteria,
    ): Any?

    suspend fun refreshTraining(
        training: Training,
        progress: WorkoutProgress,
    ): Any?

    suspend fun saveTraining(
        remoteId: Int,
        localId: String,
        finishedAt: Duration,
        fitnessLevel: TrainingType,
        sourceType: WorkoutStatus,
        shouldHideLoader: ChallengesState,
    ): Any?

    suspend fun updateState(
        workoutsState: WorkoutRecommendationIdentity?,
        providerIds: WorkoutsLoadState2,
    ): Any?
}
