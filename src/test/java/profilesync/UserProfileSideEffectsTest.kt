/*
 * Runs UserProfileSideEffects over three consent events, using a recording ConsentsHandler, and
 * checks which handler method each event reaches with its consent type. Viewed opens the consent
 * details, AgreeClicked saves the consent, and SkipClicked loads the consent status.
 */
package profilesync

import android.app.Application
import app.chat.factory.GlobalState
import app.consents.AgreeClicked
import app.consents.ConsentsHandler
import app.consents.SkipClicked
import app.consents.Viewed
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileSideEffectsTest {

    @Test
    fun eachConsentEventReachesItsHandlerWithItsConsentType() {
        // A set, because the order in which the side effects reach the handler is not part of the
        // check.
        val calls = mutableSetOf<String>()

        runMiddleware(
            UserProfileSideEffects(recorder(ConsentsHandler::class.java, calls)), GlobalState(),
            Viewed(ConsentType.PROSTHETICS), AgreeClicked(ConsentType.WHEELCHAIR), SkipClicked(ConsentType.FIRMWARE_ANALYTICS),
        )

        assertEquals(
            setOf("openConsentDetails [PROSTHETICS]", "saveConsent [WHEELCHAIR]", "loadConsentStatus [FIRMWARE_ANALYTICS]"),
            calls,
        )
    }
}
