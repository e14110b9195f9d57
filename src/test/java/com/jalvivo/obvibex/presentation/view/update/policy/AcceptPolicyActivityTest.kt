package com.jalvivo.obvibex.presentation.view.update.policy

import android.content.Intent
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.main.MainActivity
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The policy update screen, started by its own intent and injected through AppComponent's injector: accepting the
 * policies opens the main screen in a new task, its back stack cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class AcceptPolicyActivityTest {

    @Test
    fun acceptingOpensTheMainScreenInAFreshTask() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AcceptPolicyActivity::class.java, AcceptPolicyActivity.COMPANION.createIntent(app))
            .setup().get()

        activity.findViewById<View>(R.id.btnAcceptPolicies)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
