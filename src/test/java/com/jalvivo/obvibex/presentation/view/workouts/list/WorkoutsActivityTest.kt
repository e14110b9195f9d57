/*
 * Tests the list of a program's workouts, built from a Program. The title shows right after setup,
 * but the test only checks the pager and the error view after calling onEnterAnimationComplete
 * itself and idling the main looper, because the content is loaded from that callback onward. One
 * program has three workouts with the first marked true, and the test expects three pages opening
 * on index 1. The other program has no workouts, and the test expects the error view with the
 * pager hidden.
 */
package com.jalvivo.obvibex.presentation.view.workouts.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalvivo.obvibex.domain.objects.training.Program
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The workouts list of a program, started with the program and injected through AppComponent's injector: once the
 * enter animation is over it shows the program's workouts, one page each, on the first unfinished one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class WorkoutsActivityTest {

    @Test
    fun showsTheProgramsWorkoutsFromTheFirstUnfinished() {
        // Only the first workout has true; the pager opening on index 1, which is workout 2, shows
        // that true marks a workout as finished.
        val workouts = listOf(Workout(1L, true, emptyList()), Workout(2L, false, emptyList()), Workout(3L, false, emptyList()))
        val program = Program(7L, "Abs", "#00FF00", "", workouts)
        val intent = WorkoutsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), program, -1L)
        val activity = Robolectric.buildActivity(WorkoutsActivity::class.java, intent).setup().get()
        assertEquals("Abs", activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        // The enter-animation callback is called by hand, since the pager is filled only after it.
        activity.onEnterAnimationComplete()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(3, pager.adapter!!.count)
        // Index 1 is the first workout whose flag is false.
        assertEquals(1, pager.currentItem)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.unknownError)!!.visibility)
    }

    @Test
    fun aProgramWithNoWorkoutsShowsTheErrorWithItsRetry() {
        // The workout list is empty, so there is nothing to page through.
        val program = Program(7L, "Abs", "#00FF00", "", emptyList())
        val intent = WorkoutsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), program, -1L)
        val activity = Robolectric.buildActivity(WorkoutsActivity::class.java, intent).setup().get()

        activity.onEnterAnimationComplete()
        shadowOf(Looper.getMainLooper()).idle()

        // With no workouts the error view is shown and the pager stays gone.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.unknownError)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewPager)!!.visibility)
    }
}
