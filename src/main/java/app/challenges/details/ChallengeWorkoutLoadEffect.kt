package app.challenges.details

import app.collections.OpenCaltaTix
import com.jalvivo.obvibex.domaintrainings.models.Training

internal suspend fun challengeWorkoutLoadEffect(
    workoutPropsMapper: ChallengeWorkoutPropsMapper,
    workout: Training,
    challengeId: Int,
    challengeName: String,
    challengeDayName: String,
) {
    // Sends one OpenCaltaTix action built from the training's fields plus the challenge id,
    // name and day name.
    workoutPropsMapper.actionDispatcher.dispatch(
        OpenCaltaTix(
            workoutId = workout.id,
            workoutTitle = workout.name,
            trainingType = workout.type,
            duration = workout.duration,
            challengeId = challengeId,
            challengeName = challengeName,
            challengeDay = challengeDayName,
        ),
    )
}
