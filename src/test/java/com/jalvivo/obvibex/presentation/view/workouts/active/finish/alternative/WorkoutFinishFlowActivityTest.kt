package com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative

import android.graphics.Color
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.WorkoutStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The workout finish flow, started with the finished workout and its stats and injected through its own
 * component: its presenter holds the workout and the stats it was started with, and back leaves the flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class WorkoutFinishFlowActivityTest {

    @Test
    fun theFlowTakesItsWorkoutAndBackLeavesIt() {
        val workout = WorkoutVm(Workout(true), 0, "Abs", Color.RED, 7L, 3L)
        val stats = WorkoutStats("10:00", "10:30", "30:00")
        val intent = WorkoutFinishFlowActivity.createIntent(RuntimeEnvironment.getApplication(), workout, stats)
        val activity = Robolectric.buildActivity(WorkoutFinishFlowActivity::class.java, intent).setup().get()

        assertEquals(workout, activity.presenter.workoutVm)
        assertEquals("30:00", activity.presenter.workoutStats.workoutDuration)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
