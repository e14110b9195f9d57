package com.jalvivo.obvibex.presentation.view.brirora

import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The water tracker screen, started as the main screen starts it and injected through its own component: back is
 * handed to its presenter, whose navigator closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class BriroRaActivityTest {

    @Test
    fun backLeavesThroughTheNavigator() {
        val activity = Robolectric.buildActivity(BriroRaActivity::class.java, BriroRaActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        assertFalse(activity.isFinishing)

        activity.onBackPressed()

        assertTrue(activity.isFinishing)
    }
}
