/*
 * Tests the demo workout screen built only from its intent. One test checks that a workout with no
 * exercises shows the program name "Abs" together with the error container, and hides the next
 * button. The other test clicks the next container through two exercises, reads the text of the
 * exercise fragment after each click, and expects the finish screen to be started and this
 * activity to finish once the last exercise has been passed.
 */
package com.jalvivo.obvibex.presentation.view.workouts.demo

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.workouts.demo.finish.DemoFinishActivity
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The demo workout screen, started with the workout and injected through AppComponent's injector: it shows the
 * program's name, and with no exercises in the workout it shows its error state (not the next button); with
 * exercises, "next" steps through them and after the last opens the finish screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class DemoWorkoutActivityTest {

    @Test
    fun withNoExercisesTheErrorStateIsShown() {
        val workout = WorkoutVm(Workout(false), 0, "Abs", Color.GREEN, 7L, 3L)
        val intent = DemoWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(DemoWorkoutActivity::class.java, intent).setup().get()

        assertEquals("Abs", activity.findViewById<TextView>(R.id.tvWorkoutTitle)!!.text.toString())
        // The error container shows in place of the next container when the workout has no
        // exercises.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.errorContainer)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnNextContainer)!!.visibility)
    }

    @Test
    fun nextStepsThroughTheWorkoutsExercisesThenOpensTheFinish() {
        val exercises = listOf(Exercise(1L, "Squats"), Exercise(2L, "Plank"))
        val workout = WorkoutVm(Workout(9L, false, exercises), 0, "Abs", Color.GREEN, 7L, 3L)
        val intent = DemoWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(DemoWorkoutActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The fragment in exerciseContainer has a TextView as its root view; it is looked up again
        // after each transaction so the newest one is read.
        fun shownTitle() = (activity.supportFragmentManager.findFragmentById(R.id.exerciseContainer)!!.view as TextView).text.toString()
        // This idle commits the first exercise's fragment before shownTitle() reads it.
        looper.idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnNextContainer)!!.visibility)
        assertEquals("Squats", shownTitle())

        // The first click moves from Squats to Plank.
        activity.findViewById<View>(R.id.btnNextContainer)!!.performClick()
        looper.idle()
        assertEquals("Plank", shownTitle())

        // Clicking next on the last exercise opens DemoFinishActivity instead of another exercise,
        // and this activity finishes.
        activity.findViewById<View>(R.id.btnNextContainer)!!.performClick()
        looper.idle()
        assertEquals(DemoFinishActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
