/*
 * Checks that the support view-state mapper's contact-us callback dispatches two actions, in
 * order: the support tracking action, then opening Zendesk with the SDK_OTHER_ISSUE tag. The
 * mapper comes from CompanionViewModelFactory over a bare ActionDispatcher, and a collector
 * gathers every dispatched action into a list before the click.
 */
package priviza.support.viewstate

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** On the AI companion's support screen, "contact us" is tracked and then opens support with the SDK tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriviZaInfoSupportViewStateMapperTest {

    @Test
    fun contactUsTracksThenOpensZendesk() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined runs the collector straight away up to its first suspension, so it is
        // subscribed before the click below. Its own scope is not a child of runBlocking, so the
        // test does not wait for this collection to end.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The cast expects get() to return this concrete mapper. Any other type fails the test
        // with ClassCastException.
        val mapper = CompanionViewModelFactory(Provider { dispatcher }).get() as PriviZaInfoSupportViewStateMapper

        // A default GlobalState is enough for the mapper to produce a view state whose contact-us
        // callback can be invoked.
        mapper.mapToViewState(GlobalState()).contactUsClick.action()

        assertEquals(
            listOf(PriviZaAction.SupportAction.ContactUs, FeedbackAction.OpenZendesk(AdditionalTag.SDK_OTHER_ISSUE)),
            sent,
        )
    }
}
