/*
 * Checks that the activation-failed fragment, given its view model through the members injector,
 * sends a screen-viewed event carrying the shown error. A fresh dispatcher's actions are collected
 * into a list on an unconfined scope, and the injector's provider builds the view model on that
 * dispatcher. The fragment is injected, then added to a set-up activity with commitNow. The viewed
 * callback is then driven with the end-of-life error, and the main looper is drained before the
 * list is compared.
 */
package com.jalvivo.obvibex.bracelets.screen.error

import analytics.bracelet.BraceletScreenEvent
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.injection.ActivationFailedFragmentMembersInjector
import app.intercom.closures.ActivationErrorAction
import app.intercom.closures.ActivationFailedViewModel
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The activation-failed screen, injected by its members injector, reports itself viewed with the error shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationFailedFragmentTest {

    @Test
    fun theViewedCallbackDispatchesTheScreenViewedWithItsError() {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // The collecting job is not kept; it goes on appending to sent for the rest of the test.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val fragment = ActivationFailedFragment()
        // The provider wires the view model to the test dispatcher, so its events land in sent.
        ActivationFailedFragmentMembersInjector()
            .apply { presenter = Provider { ActivationFailedViewModel(dispatcher) } }
            .inject(fragment)
        // commitNow attaches the fragment synchronously, so it is in place before the callback
        // below reads its view model.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "activation failed").commitNow()

        ActivationErrorAction(fragment.viewModel)(ActivationErrorType.END_OF_LIFE)
        // Runs work posted to the main thread, so an event posted by the callback is recorded
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BraceletScreenEvent.ActivationFailedScreenViewed(ActivationErrorType.END_OF_LIFE)), sent)
    }
}
