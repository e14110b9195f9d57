/*
 * Checks that showing the band info fragment sends exactly one screen event. The fragment gets an
 * onboarding call source in its arguments and a view model provider bound to a fresh dispatcher,
 * whose actions are collected into a list. Adding the fragment to a set-up activity with commitNow
 * and then draining the main looper runs its view creation. After that, the list must contain only
 * the skip-viewed event.
 */
package com.jalvivo.obvibex.bracelets.screen.info

import analytics.bracelet.BraceletScreenEvent
import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.bracelets.info.BandInfoViewModel
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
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
import android.os.Looper
import redux.ReduxAction

/** Opening the band info screen reports it viewed, and only that. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandInfoFragmentTest {

    @Test
    fun theScreenIsReportedViewedWhenItsViewIsCreated() {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Started before the fragment exists, so nothing dispatched during its creation is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val fragment = BandInfoFragment().apply {
            arguments = bundleOf("callSource" to CallSource.ONBOARDING)
            // Set directly on the fragment, with no injector involved.
            viewModelProvider = Provider { BandInfoViewModel(dispatcher) }
        }

        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "band info").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The whole list is compared, not a filtered one, so this also proves that no other action
        // was sent.
        assertEquals(listOf(BraceletScreenEvent.BandConnectSkipViewed), sent)
    }
}
