/*
 * Checks the exercises screen under the custom device runner. It resets the coroutine dispatchers,
 * builds a two-exercise workout, loads it through the presenter and drains the main looper before
 * counting the list. It then drives the start button through the subscription request and both of
 * its answers. The shadow keeps started intents and for-result starts in separate queues, and each
 * next call removes one entry from its queue.
 */
package com.jalvivo.obvibex.presentation.view.exercises

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.DispatcherSet
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.obvibex.domain.objects.training.Exercise
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionActivity
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownActivity
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exercises of a workout, started with the workout and injected through AppComponent's injector: the list shows
 * the workout's exercises once loaded (as the enter transition's end loads them); starting the workout sends a user
 * with no subscription to the subscription screen, and only a purchase made there (RESULT_OK) opens the countdown.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class ExercisesActivityTest {

    @Test
    fun anUnpaidUserStartsTheWorkoutOnlyAfterAPurchase() {
        // A fresh DispatcherSet is installed as the shared instance before the activity is built,
        // so this test does not run on an instance left by another.
        DispatcherSet.instance = DispatcherSet()
        // Two exercises give the expected item count of 2; this same object is compared with the
        // countdown's extra at the end.
        val workout = WorkoutVm(Workout(42L, false, listOf(Exercise(1L, "Squats", 10), Exercise(2L, "Plank", 0))), 0, "Abs", Color.GREEN, 7L, 0L)
        val intent = ExercisesActivity.createIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(ExercisesActivity::class.java, intent).setup().get()

        // Loads without waiting for the enter transition; idling the main looper next runs
        // whatever the load queued there before the adapter is counted.
        activity.getPresenter()!!.loadExercises()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)

        activity.findViewById<View>(R.id.btnStartWorkout)!!.performClick()
        // Read from the for-result queue; the plain queue still holds the same intent, which the
        // check two lines down consumes.
        val subscription = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, subscription.intent.component!!.className)
        assertEquals(201, subscription.requestCode)
        assertEquals(subscription.intent, shadowOf(activity).nextStartedActivity)

        // receiveResult matches the pending request by this intent and delivers it to
        // onActivityResult; a cancelled purchase must start nothing.
        shadowOf(activity).receiveResult(subscription.intent, Activity.RESULT_CANCELED, null)
        // Null means the plain queue is empty, so the cancel started no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The same request answered again, this time with RESULT_OK.
        shadowOf(activity).receiveResult(subscription.intent, Activity.RESULT_OK, null)
        val countdown = shadowOf(activity).nextStartedActivity
        assertEquals(CountdownActivity::class.java.name, countdown.component!!.className)
        // The workout reaches the countdown as a Parcelable under currentWorkoutVm, and
        // WorkoutVm's equals decides the match with the one passed in.
        assertEquals(workout, countdown.getParcelableExtra<WorkoutVm>("currentWorkoutVm"))
        // The exercises screen is expected to finish itself once the countdown has started.
        assertTrue(activity.isFinishing)
    }
}
