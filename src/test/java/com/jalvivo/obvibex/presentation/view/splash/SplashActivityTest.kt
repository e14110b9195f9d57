package com.jalvivo.obvibex.presentation.view.splash

import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingActivity
import com.jalvivo.obvibex.presentation.view.onboarding.OnboardingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older splash screen, started as a launcher starts an activity and injected through AppComponent's injector:
 * with no account known, it goes on to the onboarding's start screen for unregistered users and leaves the stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class SplashActivityTest {

    @Test
    fun anUnknownUserIsSentToTheOnboardingStart() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, started.component!!.className)
        assertEquals(OnboardingMode.START_SCREEN_UNREGISTERED, started.getSerializableExtra("screen_source"))
        assertTrue(activity.isFinishing)
    }
}
