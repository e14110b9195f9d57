/*
 * Starts the personal data activity and taps two fields. The problem areas container must start an
 * activity for a result, with its intent and request code checked. The log out field must start
 * the onboarding in START_SCREEN_UNREGISTERED mode with the task-clearing flags.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal

import android.content.Intent
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode
import com.jalvivo.obvibex.presentation.view.settings.personal.zones.ProblemZonesActivity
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
 * The personal data screen, started as the settings start it and injected through AppComponent's injector: the
 * problem areas open their picker for a result (request 911), and logging out starts the onboarding over in a
 * fresh task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class PersonalDataActivityTest {

    @Test
    fun problemAreasAndLogOutOpenTheirScreens() {
        val intent = PersonalDataActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(PersonalDataActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.rlProblemAreasContainer)!!.performClick()
        // Read from the for-result queue; the log out intent below comes from the separate plain
        // queue.
        val zones = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ProblemZonesActivity::class.java.name, zones.intent.component!!.className)
        // 911 is the request code the zones picker's answer returns under.
        assertEquals(911, zones.requestCode)

        activity.findViewById<View>(R.id.tvLogOutField)!!.performClick()
        val onboarding = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        // The mode travels under screen_source, the key the onboarding's own login intent also
        // uses for its source.
        assertEquals(OnboardingMode.START_SCREEN_UNREGISTERED, onboarding.getSerializableExtra("screen_source"))
        // Exact equality means any extra flag on the intent fails the test; NEW_TASK with
        // CLEAR_TASK clears the existing task's activities before the onboarding starts, so back
        // cannot return to the settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, onboarding.flags)
    }
}
