package com.jalvivo.obvibex.presentation.view.auth.email.password.reset

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.injection.recordActions
import auth.events.SendRecoveryPasswordEmail
import com.google.android.material.textfield.TextInputLayout
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The reset-password screen, started as the login screen starts it (its address passed on) and injected through
 * AppComponent's injector: a valid address sends the recovery email; a malformed one sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class ResetPasswordActivityTest {

    @Test
    fun theGivenAddressIsSentAndAMalformedOneIsNot() {
        val app = RuntimeEnvironment.getApplication() as LoginActivityTest.InjectingApp
        val sent = recordActions(app.component.actionDispatcherProvider.get())
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ResetPasswordActivity.newIntent(caller, "ann@example.com", RegistrationSource.ONBOARDING)
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()

        assertEquals("ann@example.com", activity.findViewById<EditText>(R.id.etEmail)!!.text.toString())
        activity.findViewById<View>(R.id.btnSend)!!.performClick()
        assertEquals(listOf(SendRecoveryPasswordEmail("ann@example.com", isResend = false)), sent.filterIsInstance<SendRecoveryPasswordEmail>())

        activity.findViewById<EditText>(R.id.etEmail)!!.setText("ann@")
        activity.findViewById<View>(R.id.btnSend)!!.performClick()
        assertEquals(1, sent.filterIsInstance<SendRecoveryPasswordEmail>().size)
        assertTrue(!activity.findViewById<View>(R.id.btnSend)!!.isEnabled)
    }

    /**
     * Typing in the focused field only clears the error the last leave showed: the address is checked on leaving, not
     * at each keystroke, so Send keeps the state that leave gave it.
     */
    @Test
    fun typingInTheFocusedFieldClearsTheErrorWithoutCheckingTheAddress() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ResetPasswordActivity.newIntent(caller, "", RegistrationSource.ONBOARDING)
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val email = activity.findViewById<EditText>(R.id.etEmail)!!
        val field = activity.findViewById<TextInputLayout>(R.id.inputEmail)!!
        val send = activity.findViewById<View>(R.id.btnSend)!!
        email.requestFocus()
        email.setText("ann@")
        email.clearFocus() // the screen's only field: the focus leaves it and comes back to it
        assertTrue(email.isFocused && field.isErrorEnabled && !send.isEnabled)

        email.setText("ann@example.com")

        assertEquals(null, field.error)
        assertFalse(field.isErrorEnabled)
        assertFalse("the address was checked while the field was focused", send.isEnabled)
    }
}
