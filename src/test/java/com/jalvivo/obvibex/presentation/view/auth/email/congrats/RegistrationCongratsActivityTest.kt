/*
 * Starts the registration congratulations activity from its own factory intent, clicks its
 * continue button and checks the activity that click launched. The application is
 * LoginActivityTest's InjectingApp, so the activity is injected from the test's component.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.congrats

import android.content.Intent
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode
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
 * The registration congratulations screen, started by its own intent and injected through AppComponent's injector:
 * continuing opens the onboarding in its registration mode, in a fresh task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class RegistrationCongratsActivityTest {

    @Test
    fun continuingOpensTheOnboardingForTheNewAccount() {
        val intent = RegistrationCongratsActivity.createIntent(RuntimeEnvironment.getApplication())
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        val activity = Robolectric.buildActivity(RegistrationCongratsActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnSetParams)!!.performClick()

        // nextStartedActivity returns the intent the click passed to startActivity; it is null if
        // nothing was started, and the !! on its component then fails the test.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, started.component!!.className)
        assertEquals(OnboardingMode.REGISTRATION, started.getSerializableExtra("screen_source"))
        // The flags are compared whole: both NEW_TASK and CLEAR_TASK must be set and no other
        // flag, so the onboarding replaces the existing task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }
}
