package com.jalvivo.obvibex.presentation.view.update.hard

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The forced update screen, started as the main screen starts it and injected through AppComponent's injector: the
 * update button opens the app's page in the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class HardUpdateActivityTest {

    @Test
    fun theUpdateButtonOpensTheStorePage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(HardUpdateActivity::class.java, HardUpdateActivity.newIntent(caller)).setup().get()

        activity.findViewById<View>(R.id.btnUpdate)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=${activity.packageName}", started.data.toString())
    }
}
