package com.jalvivo.obvibex.presentation.view.auth.email.password.sent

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "password email sent" screen, started as the reset screen starts it (with the address) and injected through
 * AppComponent's injector: "got it" closes it, handing the address back as its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class PasswordSentActivityTest {

    @Test
    fun gotItHandsTheAddressBack() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(PasswordSentActivity::class.java, PasswordSentActivity.newIntent(caller, "ann@example.com"))
            .setup().get()

        activity.findViewById<View>(R.id.btnGotIt)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ann@example.com", shadowOf(activity).resultIntent.getStringExtra("email"))
    }
}
