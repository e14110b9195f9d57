package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.workout.ProgressState
import app.screens.workout.WorkoutInfoProps
import app.workout.controls.ExerciseProgressBar
import app.workout.controls.rememberAnimatedExerciseProgress
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Builds the content lambda that shows the exercise progress bar for [workoutInfoProps]. */
fun exerciseProgressContent(workoutInfoProps: WorkoutInfoProps): @Composable () -> Unit = {
    val exerciseProgress = workoutInfoProps.exerciseProgress
    val total = when (exerciseProgress) {
        is ProgressState.Active -> workoutInfoProps.exercisesTotal
        is ProgressState.NextUp -> 1
    }
    ExerciseProgressBar(
        rememberAnimatedExerciseProgress(exerciseProgress, total),
        total,
        false,
        Modifier.fillMaxWidth(1.0f).height(16.dp).testTag("fitness_workout_exercise_progress_test_tag"),
    )
}
