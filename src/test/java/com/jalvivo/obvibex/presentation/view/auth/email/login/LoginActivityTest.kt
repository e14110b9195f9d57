/*
 * Opens the email login activity through its createIntent with the ONBOARDING source, types an
 * address and a password and checks that one click sends them as a single ContinueLogin.
 * InjectingApp is also the application of the other auth screen tests; it serves the injector of
 * one test component, so the injected activity and the test's recorder share a dispatcher.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.login

import android.app.Application
import android.widget.EditText
import android.view.View
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.recordActions
import app.injection.testAppComponent
import auth.events.ContinueLogin
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.R
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The email login screen, started as its callers start it and injected through AppComponent's injector (the
 * application here is that injector over the test's component): an address and a password typed, the login sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class LoginActivityTest {

    class InjectingApp : Application(), HasAndroidInjector {
        /**
         * lazy builds the component once, on the first read by the test or by the injector, so
         * both see the same one.
         */
        val component: AppComponent by lazy { testAppComponent(this) }
        override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
    }

    @Test
    fun theTypedAddressAndPasswordAreSentAsTheLogin() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // Recording starts before the activity is built, so actions sent during setup are captured
        // as well.
        val sent = recordActions(app.component.actionDispatcherProvider.get())
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, RegistrationSource.ONBOARDING)).setup().get()

        activity.findViewById<EditText>(R.id.etEmail)!!.setText("ann@example.com")
        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret1")
        activity.findViewById<View>(R.id.btnEmailAuth)!!.performClick()

        // filterIsInstance ignores other actions sent on startup; the list must hold exactly one
        // ContinueLogin, so sending it twice fails.
        assertEquals(listOf(ContinueLogin(AuthSource.ONBOARDING, "ann@example.com", "secret1")), sent.filterIsInstance<ContinueLogin>())
    }
}
