/*
 * Runs FastLoginStore as middleware over an empty GlobalState with two events and records the
 * FastLoginView calls it makes.
 */
package fastlogin

import android.app.Application
import app.chat.factory.GlobalState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastLoginStoreTest {

    @Test
    fun theLegalCheckboxSetsTheAgreementAndDeHashedEmailGoesBack() {
        val calls = mutableListOf<String>()

        runMiddleware(
            FastLoginStore(recorder(FastLoginView::class.java, calls)),
            GlobalState(),
            FastLoginEvent.LegalCheckboxClicked(isAccepted = true),
            FastLoginEvent.DeHashedEmailClicked,
        )

        // The calls are compared as a set, so order and repeats don't matter. A ticked checkbox
        // must pass true, and the de-hashed e-mail click must navigate back.
        assertEquals(setOf("setAgreementAccepted [true]", "navigateBack []"), calls.toSet())
    }
}
