/*
 * Runs the band notifications fragment against a test app component with four phone and contact
 * permissions already granted. It then requests incoming-call permissions and expects one
 * allow-notifications action for calls. The permissions are granted on the application before the
 * component is built from it, and actions are recorded from the component's dispatcher. The
 * fragment is injected and attached before the request. The main looper is drained after attaching
 * and again after the request, so posted work runs before the assertion.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import analytics.bracelet.BraceletsNotificationsAction
import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.IxviBexFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The band notifications screen, injected as the home injector does: with the call permissions granted, asking for
 * call notifications turns them on for the band.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class IxviBexFragmentTest {

    @Test
    fun withThePhonePermissionsGrantedCallNotificationsAreTurnedOn() {
        // The store's clocks read the app's dispatchers, which the application's start sets.
        DispatcherSet.instance = DispatcherSet()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Granted before the component and fragment exist, so any check they make already sees
        // these permissions as held.
        shadowOf(application).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
        )
        // Built from the same application instance that holds the grants.
        val component = testAppComponent(application)
        val sent = recordActions(component.actionDispatcherProvider.get())
        val fragment = IxviBexFragment()
        IxviBexFragmentMembersInjector(component).inject(fragment)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "notifications").commitNow()
        // Drains work posted while the fragment starts, so the request below runs on a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.requestPermissionsForIncomingCall()
        shadowOf(Looper.getMainLooper()).idle()

        // Only AllowAppsNotificationsClicked actions are compared; the expected one has the call
        // type and both flags true.
        assertEquals(
            listOf(BraceletsNotificationsAction.AllowAppsNotificationsClicked(true, NotificationsType.CALL, true)),
            sent.filterIsInstance<BraceletsNotificationsAction.AllowAppsNotificationsClicked>(),
        )
    }
}
