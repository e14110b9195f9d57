/*
 * Starts the weight congratulations activity from an intent built against a bare caller activity.
 * It then taps the got-it button and checks that the screen is finishing.
 */
package com.jalvivo.obvibex.presentation.view.profile.congrats

import android.app.Activity
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.workoutme.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The weight goal congratulations screen, started by its own intent and injected through AppComponent's injector:
 * "got it" closes it (after its transition).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class WeightCongratsActivityTest {

    @Test
    fun gotItClosesTheScreen() {
        // A bare Activity built first serves as the context handed to createIntent.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The companion instance is read reflectively from the static Companion field, then used
        // to call createIntent.
        val companion = WeightCongratsActivity::class.java.getField("Companion").get(null) as WeightCongratsActivity.Companion
        val activity = Robolectric.buildActivity(WeightCongratsActivity::class.java, companion.createIntent(caller)).setup().get()

        activity.findViewById<View>(R.id.btnGotIt)!!.performClick()

        // isFinishing turns true as soon as finish has been requested, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing)
    }
}
