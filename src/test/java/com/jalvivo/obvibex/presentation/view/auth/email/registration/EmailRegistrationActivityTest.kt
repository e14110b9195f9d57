/*
 * Drives the email registration activity under Robolectric with a nested Application that supplies
 * the Dagger injector the activity asks for. Recording of dispatched actions starts before the
 * activity is built. The test then fills every field except the last name and taps sign up. It
 * checks the last name error, the disabled button, and that no ContinueRegistration appears among
 * the recorded actions.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.registration

import android.app.Application
import android.view.View
import android.widget.EditText
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.recordActions
import app.injection.testAppComponent
import auth.events.ContinueRegistration
import com.google.android.material.textfield.TextInputLayout
import com.jalvivo.workoutme.R
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The email registration screen, started as its callers start it and injected through AppComponent's injector (the
 * application here is that injector over the test's component): a sign-up with the last name left empty is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EmailRegistrationActivityTest.InjectingApp::class)
class EmailRegistrationActivityTest {

    class InjectingApp : Application(), HasAndroidInjector {
        /**
         * Lazy, so one component is built per application instance on first use; the test reads it
         * again to reach the action dispatcher.
         */
        val component: AppComponent by lazy { testAppComponent(this) }
        override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
    }

    @Test
    fun anEmptyLastNameIsMarkedAndNoSignUpIsSent() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // Recording begins before the activity exists, so both setup and the click happen after
        // it; the final assertion filters this list.
        val sent = recordActions(app.component.actionDispatcherProvider.get())
        // setup() takes the activity through create, start and resume to visible, on the same
        // intent callers build with the ONBOARDING source.
        val activity = Robolectric.buildActivity(
            EmailRegistrationActivity::class.java, EmailRegistrationActivity.createIntent(app, RegistrationSource.ONBOARDING),
        ).setup().get()

        // The last name field is left untouched, so it is the field expected to carry the error.
        activity.findViewById<EditText>(R.id.etFirstName)!!.setText("Ann")
        activity.findViewById<EditText>(R.id.etEmail)!!.setText("ann@example.com")
        activity.findViewById<EditText>(R.id.etEmailPassword)!!.setText("secret1")
        // performClick runs the button's click listener synchronously on the test thread.
        activity.findViewById<View>(R.id.btnSignUp)!!.performClick()

        // error is a nullable CharSequence, and Kotlin's toString on null gives "null", so a
        // missing error fails with a readable mismatch rather than a crash.
        assertEquals("Enter a name", activity.findViewById<TextInputLayout>(R.id.lastNameInputLayout)!!.error.toString())
        assertFalse(activity.findViewById<View>(R.id.btnSignUp)!!.isEnabled)
        // Comparing with an empty list prints any unexpected ContinueRegistration in the failure
        // message.
        assertEquals(emptyList<ContinueRegistration>(), sent.filterIsInstance<ContinueRegistration>())
    }
}
