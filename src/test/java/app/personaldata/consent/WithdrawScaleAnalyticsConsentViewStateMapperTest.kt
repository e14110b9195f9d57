/*
 * Calls WithdrawScaleAnalyticsConsentViewStateMapper directly on ConsentsState values, with a
 * plain ActionDispatcher. The first test collects the dispatcher's action flow into a list on an
 * Unconfined scope and then fires the withdraw and keep clicks. The second test only reads
 * showLoader, once for a consent that is held and once for the same consent while it is in
 * changingConsents.
 */
package app.personaldata.consent

import android.app.Application
import app.personaldata.ConsentAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consent2.ConsentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/**
 * Withdraw on the scale analytics consent screen asks to withdraw that consent, and keep asks to keep it; the loader
 * shows while that consent is being changed, not while it is only held.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawScaleAnalyticsConsentViewStateMapperTest {

    @Test
    fun withdrawAndKeepNameTheScaleAnalyticsConsent() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined starts the collection right away on this thread, so the collector is
        // subscribed before the clicks below dispatch. This collecting coroutine is not cancelled
        // in the test.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        // A default ConsentsState is enough for the click actions, which are expected to name
        // SCALE_ANALYTICS regardless of the consent map.
        val viewState = WithdrawScaleAnalyticsConsentViewStateMapper(dispatcher).mapToViewState(ConsentsState())
        viewState.withdrawButtonClick.action()
        viewState.cancelWithdrawButtonClick.action()

        // The withdraw action comes before the keep action, matching the order of the clicks
        // above.
        assertEquals(
            listOf(
                ConsentAction.WithdrawConsentClicked(ConsentType.SCALE_ANALYTICS),
                ConsentAction.KeepConsentClicked(ConsentType.SCALE_ANALYTICS),
            ),
            sent,
        )
    }

    @Test
    fun theLoaderShowsWhileTheConsentIsBeingChanged() {
        val mapper = WithdrawScaleAnalyticsConsentViewStateMapper(ActionDispatcher())
        // The consent is present and accepted. Between the two states compared below, only
        // changingConsents differs.
        val held = ConsentsState(consents = mapOf(ConsentType.SCALE_ANALYTICS to ConsentStatus(true, 1L, ConsentLastAction.ACCEPTED)))

        assertFalse(mapper.mapToViewState(held).showLoader)
        // copy keeps the held consent and adds its type to changingConsents, so the only change is
        // that the consent is now being changed.
        assertTrue(mapper.mapToViewState(held.copy(changingConsents = setOf(ConsentType.SCALE_ANALYTICS))).showLoader)
    }
}
