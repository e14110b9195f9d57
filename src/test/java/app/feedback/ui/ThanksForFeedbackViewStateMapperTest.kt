/*
 * Builds the thanks screen mapper through StateHolderFactory and maps an empty GlobalState through
 * ThanksViewStateStore. It then fires the view state's two click actions and checks the promo code
 * and the recorded dispatches. LocalizedStrings is a dynamic proxy whose every method returns
 * "CODE", so any string the mapper looks up comes out as that value.
 */
package app.feedback.ui

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.CloseFlowClicked
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.VisitStoreClicked
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The thanks screen's store shows the promo code and turns its visit-store and back taps into the feedback actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThanksForFeedbackViewStateMapperTest {

    @Test
    fun visitStoreAndBackAreDispatched() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Lives in its own scope, not as a child of runBlocking, so the block does not wait for
        // this collector, which is never cancelled.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "CODE" }
        // The cast fails unless the factory's get returns a ThanksForFeedbackViewStateMapper.
        val mapper = StateHolderFactory({ dispatcher }, { strings as LocalizedStrings }).get() as ThanksForFeedbackViewStateMapper

        // Reads the store's current value once; the clicks below use the actions held by this
        // single state.
        val state = ThanksViewStateStore(MutableStateFlow(GlobalState()), mapper::mapToViewState).stateFlow.value
        state.visitStoreClicked.action()
        state.backClicked.action()

        assertEquals("CODE", state.promoCode)
        // Order matters: visit store, then back. The back tap is expected as CloseFlowClicked with
        // THANKS_FOR_FEEDBACK and the flags shown.
        assertEquals(
            listOf(VisitStoreClicked, CloseFlowClicked(true, WriteComplaintScreen.THANKS_FOR_FEEDBACK, true, null)),
            sent,
        )
    }
}
