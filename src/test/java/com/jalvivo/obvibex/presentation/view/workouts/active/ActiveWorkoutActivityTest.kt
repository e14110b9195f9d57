/*
 * Drives the active workout screen on Robolectric's main looper by calling the activity's own
 * callbacks (onNextClick, onBackPressed, onKeepWorking, onSaveClick) and then reading which
 * fragment sits in R.id.container. The first test goes from the first exercise, through its rest,
 * to the second exercise and the finish step, then checks the result and the started finish flow.
 * The second test checks that a pause freezes getElapsedTime and that keep working lets it grow
 * again. Each call is followed by an idle, because fragment transactions and timers only take
 * effect once the main looper runs them.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.exercise.ActiveExerciseFragment
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative.WorkoutFinishFlowActivity
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.feedback.WorkoutFinishFragment
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The active workout, started as the countdown starts it and injected through AppComponent's injector: the first
 * exercise, its rest counted down, the second exercise, the finish step; the saved comment sends the workout's id back
 * as the result and opens the finish flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class ActiveWorkoutActivityTest {

    @Test
    fun runsEachExerciseAndItsRestThenFinishes() {
        // Squats carries 10 and Plank 0; the test expects a 10-second rest after Squats, which
        // matches that third argument, and no rest between Plank and the finish step.
        val exercises = listOf(Exercise(1L, "Squats", 10), Exercise(2L, "Plank", 0))
        // The workout's id, 42, is the value expected back later as the result extra "workoutId".
        val workout = WorkoutVm(Workout(42L, false, exercises), 0, "Abs", Color.GREEN, 7L, 0L)
        val intent = ActiveWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(ActiveWorkoutActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // This looks up the fragment again on every call, so each assertion sees whatever
        // transaction was committed last.
        fun step() = activity.supportFragmentManager.findFragmentById(R.id.container)
        // Without this idle the first exercise's fragment transaction is still pending and step()
        // would return null.
        looper.idle()

        assertEquals("Squats", (step() as ActiveExerciseFragment).activeExercise.currentExercise.title)

        activity.onNextClick()
        looper.idle()
        // The rest's duration of 10 comes from Squats' third argument.
        assertEquals(10, (step() as RestFragment).rest.duration)

        // Moving the looper's clock forward 10 seconds runs the rest timer to its end, which
        // switches to the next exercise; the position goes from 0 to 1.
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals("Plank", (step() as ActiveExerciseFragment).activeExercise.currentExercise.title)
        assertEquals(1, activity.getCurrentPosition())

        activity.onNextClick()
        looper.idle()
        // Plank is the last exercise, so next leads to the finish fragment instead of a rest.
        assertTrue(step() is WorkoutFinishFragment)

        // Saving the comment sets RESULT_OK with the workout id, starts the finish flow and
        // finishes the activity; all of this is checked below.
        activity.onSaveClick("great")
        looper.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(42L, shadowOf(activity).resultIntent.getLongExtra("workoutId", -1L))
        assertEquals(WorkoutFinishFlowActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnAnExercisePausesTheWorkoutUntilKeepWorking() {
        val workout = WorkoutVm(Workout(42L, false, listOf(Exercise(1L, "Squats", 10))), 0, "Abs", Color.GREEN, 7L, 0L)
        val intent = ActiveWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(ActiveWorkoutActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Back on an exercise does not leave the screen; it adds a fragment tagged
        // PauseWorkoutFragment.
        activity.onBackPressed()
        looper.idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PauseWorkoutFragment"))
        assertFalse(activity.isFinishing)
        // Elapsed time must stay equal to this value through 5 simulated seconds, which shows the
        // clock is stopped during a pause.
        val pausedAt = activity.getElapsedTime()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(pausedAt, activity.getElapsedTime())

        // Keep working removes the pause fragment and returns to the same exercise.
        activity.onKeepWorking()
        looper.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PauseWorkoutFragment"))
        assertEquals("Squats", (activity.supportFragmentManager.findFragmentById(R.id.container) as ActiveExerciseFragment).activeExercise.currentExercise.title)
        looper.idleFor(Duration.ofSeconds(5))
        // The check uses >= instead of equality so that ticks may overshoot; adding 5000 for 5
        // seconds means getElapsedTime counts milliseconds.
        assertTrue(activity.getElapsedTime() >= pausedAt + 5000L)
    }
}
