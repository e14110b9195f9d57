package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.workout.ProgressState
import app.screens.workout.WorkoutInfoProps
import app.workout.controls.ExerciseProgressBar
import app.workout.controls.rememberAnimatedExerciseProgress
import h4.v3_2
import x1.z2_2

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
        v3_2.a(z2_2.f(z2_2.e(Modifier, 1.0f), 16), "fitness_workout_exercise_progress_test_tag"),
    )
}
