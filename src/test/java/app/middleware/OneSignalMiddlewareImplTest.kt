/*
 * Drives the middleware's challenge-sale confirmation tracking twice against recording fakes and a
 * real data store, and checks the trigger calls it makes.
 */
package app.middleware

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datastore.OneSignalDataStore
import app.redux.ActionDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneSignalMiddlewareImplTest {

    @Test
    fun eachChallengeSaleConfirmationFiresTheTriggerWithTheStoredCount() = runBlocking {
        // All three recorders share this list, so calls on the manager, callbacks and time
        // provider land in one place in the order made.
        val calls = mutableListOf<String>()
        val middleware = OneSignalMiddlewareImpl(
            ActionDispatcher(),
            recorder(onesignal.OneSignalManager::class.java, calls),
            recorder(onesignal.OneSignalCallbacks::class.java, calls),
            recorder(app.domain.model.TimeProvider::class.java, calls),
            OneSignalDataStore(ApplicationProvider.getApplicationContext()),
        )

        // Called twice in a row. The count is expected to go from 1 to 2, so it carries over
        // between calls.
        middleware.trackChallengeSaleConfirmation()
        middleware.trackChallengeSaleConfirmation()

        // Compares the whole list, so any other recorded call, on the callbacks or the time
        // provider, would fail the test.
        assertEquals(
            listOf(
                "addTrigger [challenge_sale_confirmation_success, 1]",
                "addTrigger [challenge_sale_confirmation_success, 2]",
            ),
            calls,
        )
    }
}
