/*
 * Starts the scheduling activity with a blue workout and checks the colour indicator's background.
 * It feeds a picked time straight into the activity and compares the shown text with the format
 * string filled with the same parts. It reads hour, minute and AM/PM back from the presenter, then
 * submits.
 */
package com.jalvivo.obvibex.presentation.view.scheduling

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.jalvivo.obvibex.domain.objects.training.Workout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The workout scheduling screen, started with the workout and injected through AppComponent's injector: it shows the
 * program's colour; a time picked is shown and kept (PM as 1); submitting closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class SchedulingActivityTest {

    @Test
    fun aPickedTimeIsKeptAndSubmitCloses() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Blue is the colour asserted on the indicator below; the other WorkoutVm values go
        // unchecked here.
        val workout = WorkoutVm(Workout(false), 0, "Abs", Color.BLUE, 7L, 3L)
        val activity = Robolectric.buildActivity(SchedulingActivity::class.java, SchedulingActivity.newIntent(caller, workout)).setup().get()

        // The cast needs the background to be a ColorDrawable; any other drawable type throws
        // ClassCastException and fails the test.
        assertEquals(Color.BLUE, (activity.findViewById<View>(R.id.colorIndicator)!!.background as ColorDrawable).color)

        // The PM label comes from resources, so the test matches the current locale's text rather
        // than a literal.
        val pm = activity.getString(R.string.scheduling_pm)
        activity.showTimeSelected("7", "30", pm) // the time picker's answer
        // The expected text is built from the same format resource and parts, so only the
        // substitution is checked, not the wording.
        assertEquals(activity.getString(R.string.scheduling_time_format, "7", "30", pm), activity.findViewById<TextView>(R.id.timeText)!!.text.toString())
        // The presenter keeps the hour as 7 rather than 19, with PM held separately as 1.
        assertEquals(listOf(7, 30, 1), listOf(activity.presenter.getHour(), activity.presenter.getMinute(), activity.presenter.getAmPm()))

        activity.findViewById<View>(R.id.submitButton)!!.performClick()
        // Submit only has to finish the screen; no result code is checked.
        assertTrue(activity.isFinishing)
    }
}
