package com.jalvivo.obvibex.presentation.view.subscription.congrats

import android.app.Activity
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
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
 * The purchase congratulations screen, started as the purchase screens start it (its source and the subscription
 * bought) and injected through AppComponent's injector: "got it" closes it with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class CongratsActivityTest {

    @Test
    fun gotItReportsTheScreenDone() {
        val intent = CongratsActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), 2, "premium_monthly")
        val activity = Robolectric.buildActivity(CongratsActivity::class.java, intent).setup().get()

        assertEquals(2, activity.source)
        activity.findViewById<View>(R.id.btnGotIt)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
