package com.jalvivo.obvibex.presentation.view.settings.personal.zones

import android.app.Activity
import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The problem zones screen, started as the personal data screen starts it and injected through AppComponent's
 * injector: a tapped zone is marked, and saving closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class ProblemZonesActivityTest {

    @Test
    fun aTappedZoneIsMarkedAndSavingReturnsOk() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ProblemZonesActivity::class.java)
        val activity = Robolectric.buildActivity(ProblemZonesActivity::class.java, intent).setup().get()
        val label = activity.findViewById<View>(R.id.tvTopLeft)!!

        assertFalse(label.isSelected)
        label.performClick()
        assertTrue(label.isSelected)

        activity.findViewById<View>(R.id.btnSave)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
