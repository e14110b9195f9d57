package com.jalvivo.obvibex.presentation.view.workouts.demo

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The demo workout screen, started with the workout and injected through AppComponent's injector: it shows the
 * program's name, and with no exercises loaded it shows its error state (not the next button).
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
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.errorContainer)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnNextContainer)!!.visibility)
    }
}
