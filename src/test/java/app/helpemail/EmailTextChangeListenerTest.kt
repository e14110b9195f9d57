/*
 * Feeds text to EmailTextChangeListener, which is invoked like a function over two Compose states.
 * Each text is stored with its spaces removed, and valid is set from the stored address.
 */
package app.helpemail

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The help-email field keeps the typed address without spaces and flags it by PatternClassifier's e-mail rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailTextChangeListenerTest {

    @Test
    fun typedAddressIsValidatedWithoutSpacesAndAnEmptyFieldShowsNoError() {
        val email = mutableStateOf("")
        val valid = mutableStateOf(true)
        val listener = EmailTextChangeListener(email, valid)

        // "not an email" is stored as "notanemail" and flagged as not valid.
        listener("not an email")
        assertEquals("notanemail" to false, email.value to valid.value)
        // The space is removed before validation, so this address counts as valid.
        listener("jane @example.com")
        assertEquals("jane@example.com" to true, email.value to valid.value)
        // An empty field sets valid to true, so no error is shown.
        listener("")
        assertEquals(true, valid.value)
    }
}
