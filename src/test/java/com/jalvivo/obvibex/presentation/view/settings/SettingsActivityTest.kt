/*
 * Starts the settings activity and taps two options in turn, reading each started intent from the
 * shadow's queue. The first intent must target WebViewActivity with the privacy title and a URL
 * beginning with http. The second must target PersonalDataActivity.
 */
package com.jalvivo.obvibex.presentation.view.settings

import android.view.View
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.settings.personal.PersonalDataActivity
import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity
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
 * The settings screen, started as the main screen starts it and injected through AppComponent's injector: the
 * privacy option opens the privacy policy's page, the personal data option the personal data screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class SettingsActivityTest {

    @Test
    fun theOptionsOpenWhatTheyName() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()

        // Each click's intent is taken off the queue before the next click, so the second read
        // sees only the personal data intent.
        activity.findViewById<View>(R.id.btnPrivacy)!!.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The title extra must equal the string resource, so it follows the current locale.
        assertEquals(activity.getString(R.string.web_view_privacy_policy), page.getStringExtra("page_title"))
        // Only the prefix is checked, so both http and https pass and the exact address does not
        // matter; a missing extra fails at !!.
        assertTrue(page.getStringExtra("page_url")!!.startsWith("http"))

        activity.findViewById<View>(R.id.btnPersonalData)!!.performClick()
        assertEquals(PersonalDataActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
