/*
 * Two tests start the onboarding in START_SCREEN_UNREGISTERED mode on a plain Application, so no
 * injector is set up. One taps start, drains the main looper and reads the view model's current
 * state for step and progress. The other taps login and inspects the intent that the tap starts.
 */
package com.jalvivo.obvibex.presentation.view.onboarding

import android.app.Application
import android.os.Looper
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivity
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding, started as its callers start it, offers login to an unregistered user, opens the email login from it, and moves to step one of three on start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingActivityTest {

    @Test
    fun startMovesFromTheStartScreenToTheFirstStep() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = OnboardingActivity.createIntent(context, OnboardingMode.START_SCREEN_UNREGISTERED)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        // In this mode the start screen shows the login button; once the first step shows, it must
        // be hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnLogin)!!.visibility)

        activity.findViewById<View>(R.id.btnStart)!!.performClick()
        // Idling lets the work the click queued on the main looper run before the state and the
        // button are read.
        shadowOf(Looper.getMainLooper()).idle()

        // value is nullable until the view model publishes a state, so !! fails the test if none
        // has been set.
        val state = activity.onboardingViewModel.state().value!!
        assertEquals(OnboardingStep.StepOne, state.step)
        // Step one of three reports a progress of 1.
        assertEquals(1, state.progress)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnLogin)!!.visibility)
    }

    @Test
    fun theLoginButtonOpensTheEmailLoginFromTheOnboarding() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = OnboardingActivity.createIntent(context, OnboardingMode.START_SCREEN_UNREGISTERED)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnLogin)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        // The login screen gets the onboarding as its source under the screen_source key, as a
        // Serializable RegistrationSource.
        assertEquals(RegistrationSource.ONBOARDING, started.getSerializableExtra("screen_source"))
    }
}
