package com.jalvivo.obvibex.presentation.view.webview

import android.webkit.WebView
import android.widget.TextView
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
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
 * The web page screen, started as the settings and policy screens start it and injected through AppComponent's
 * injector: it shows the page's title and loads the page's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class WebViewActivityTest {

    @Test
    fun theGivenPageIsTitledAndLoaded() {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Privacy policy", "https://example.com/privacy")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("Privacy policy", activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("https://example.com/privacy", shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }
}
