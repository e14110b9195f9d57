/*
 * Tests the countdown shown before a workout. RxJava's computation scheduler is replaced by a
 * TestScheduler, so the timer only moves when clock.advanceTimeBy is called, and the main looper
 * is idled afterwards so the ticks posted to the UI are delivered. One test runs the count to its
 * end and checks the forwarded start of the active workout. The other pauses part-way and checks
 * that nothing opens and that the count starts again from 3 on resume.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.countdown

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.widget.TextSwitcher
import android.widget.TextView
import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity
import com.jalvivo.workoutme.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The countdown before a workout, started as ExercisesActivity starts it and injected through AppComponent's
 * injector: it counts 3, 2, 1 a second apart in the program's colour, then opens the active workout with the same
 * workout (passing its result on) and finishes. The timer's clock is RxJava's test scheduler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class CountdownActivityTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with its own clock at
     * zero.
     */
    private val clock = TestScheduler()

    /**
     * Clearing the handler after each test gives later tests in the same JVM the real computation
     * scheduler back.
     */
    @After
    fun resetSchedulers() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun countsDownThenOpensTheWorkout() {
        // The handler is installed before the activity is built, so the timer that starts while
        // the activity comes up already runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val workout = WorkoutVm(Workout(42L, false, listOf(Exercise(1L, "Squats", 10))), 0, "Abs", Color.GREEN, 7L, 0L)
        val intent = CountdownActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(CountdownActivity::class.java, intent).setup().get()
        val switcher = activity.findViewById<TextSwitcher>(R.id.countdownSwitcher)!!
        // A TextSwitcher holds two TextViews, the incoming one and the outgoing one; reading both
        // as a set avoids depending on which child is showing.
        fun shown() = (0 until switcher.childCount).map { (switcher.getChildAt(it) as TextView).text.toString() }.toSet()

        assertTrue("3" in shown())
        assertEquals(Color.GREEN, activity.findViewById<TextView>(R.id.firstLabel)!!.currentTextColor)

        // After one second the count moves from 3 to 2, and nothing has been opened yet.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("2" in shown())
        assertNull(shadowOf(activity).nextStartedActivity)

        // After four seconds in total the count is past its last tick, so the active workout must
        // have been started.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActiveWorkoutActivity::class.java.name, started.component!!.className)
        // The same workout is forwarded under "currentWorkoutVm", and FLAG_ACTIVITY_FORWARD_RESULT
        // lets the active workout's result reach whoever started the countdown.
        assertEquals(workout, started.getParcelableExtra<WorkoutVm>("currentWorkoutVm"))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHiddenCountdownOpensNothingAndStartsAgainFromThree() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val workout = WorkoutVm(Workout(42L, false, emptyList()), 0, "Abs", Color.GREEN, 7L, 0L)
        val intent = CountdownActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val controller = Robolectric.buildActivity(CountdownActivity::class.java, intent).setup()
        val activity = controller.get()
        // Two seconds in, the count is part-way and the activity is still running.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        // While paused, ten more seconds, well past the count's end, must start nothing.
        controller.pause()
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Resuming starts the count again, so 3 is shown again.
        controller.resume()
        val switcher = activity.findViewById<TextSwitcher>(R.id.countdownSwitcher)!!
        assertTrue("3" in (0 until switcher.childCount).map { (switcher.getChildAt(it) as TextView).text.toString() })
    }
}
