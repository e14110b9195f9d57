package app.workout.timing

import app.workout.state.WorkoutAction
import java.time.Duration

/** The exercise progress bar's animation timings (written from its caller, ExerciseProgressBar's progress). */
object ExerciseAnimationTimings {
    /** One timer step: the progress glides from one tick's value to the next. */
    val progressDuration: Duration get() = WorkoutAction.TimerIncrement.defaultDuration
}
