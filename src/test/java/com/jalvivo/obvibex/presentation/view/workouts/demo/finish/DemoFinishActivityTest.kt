/*
 * Checks that the demo finish screen paints its root layout in the workout's colour and that its
 * close button finishes it.
 */
package com.jalvivo.obvibex.presentation.view.workouts.demo.finish

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The demo workout's finish screen, started with the finished workout and injected through AppComponent's injector:
 * it takes the workout's program colour as its background, and closing closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class DemoFinishActivityTest {

    @Test
    fun theProgramColourIsTheBackgroundAndCloseCloses() {
        val workout = WorkoutVm(Workout(true), 0, "Abs", Color.RED, 7L, 3L)
        // The companion is fetched through the static Companion field, which Kotlin creates for
        // every companion object, instead of calling newIntent on the class; the intent it returns
        // is the one the activity is built with.
        val companion = DemoFinishActivity::class.java.getField("Companion").get(null) as DemoFinishActivity.Companion
        val intent = companion.newIntent(RuntimeEnvironment.getApplication(), workout)
        val activity = Robolectric.buildActivity(DemoFinishActivity::class.java, intent).setup().get()

        // The cast holds only if the root background is a ColorDrawable; Color.RED is the colour
        // argument given to the WorkoutVm above.
        assertEquals(Color.RED, (activity.findViewById<View>(R.id.rootLayout)!!.background as ColorDrawable).color)
        activity.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
