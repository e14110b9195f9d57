/*
 * Builds the welcome-with-store fragment through its subcomponent, checks it received the
 * subcomponent's view-model factory, and creates the view model from that factory. With a recorder
 * on the app's dispatcher, a connect click and a cancelled location-settings result go to the view
 * model. After the main looper idles, every bracelet action and screen event sent is compared as
 * one ordered list.
 */
package com.jalvivo.obvibex.bracelets.screen.welcomeWithStore

import android.app.Activity
import android.app.Application
import android.os.Looper
import analytics.bracelet.BraceletAction
import analytics.bracelet.BraceletScreenEvent
import androidx.activity.result.ActivityResult
import app.band.state2.PermissionTapAction
import app.coroutines.DispatcherSet
import app.injection.WelcomeBraceletsStoreSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import welcome.LocationSettingsResultCallback
import welcome.WelcomeBraceletsStoreViewModel

/**
 * The welcome-with-store screen as its subcomponent builds it: the fragment gets the view-model
 * factory, the connect click sends the permission work with the location tap and the current
 * flags, and a refused location settings resolution is reported as back with a negative tap.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WelcomeBraceletsStoreTest {

    @Test
    fun connectAndRefusedLocationReachTheStore() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val subcomponent = WelcomeBraceletsStoreSubcomponent(component)
        val fragment = WelcomeBraceletsStoreFragment()
        subcomponent.inject(fragment)
        // The fragment's router field must be the very factory the subcomponent holds.
        assertSame(subcomponent.viewModelFactory, fragment.router)
        val viewModel = subcomponent.viewModelFactory.create(WelcomeBraceletsStoreViewModel::class.java)
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The same permission manager the view model reads; the expected flags are taken from it,
        // not hard-coded, so they match whatever the test environment reports.
        val permissions = component.permissionManagerProvider.get()

        viewModel.onConnectClicked()
        // RESULT_CANCELED with no data is the refused resolution; the callback reaches the view
        // model through its lambda.
        LocationSettingsResultCallback { viewModel }.onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        shadowOf(Looper.getMainLooper()).idle()

        // The connect click's permission work must come first and the back event second.
        // bluetoothEnabled is expected as false whatever the manager reports, and other action
        // types are filtered out before comparing.
        assertEquals(
            listOf(
                BraceletAction.DoWorkWithPermissions(
                    locationGranted = permissions.locationGranted(),
                    locationSettingsEnabled = permissions.locationSettingsEnabled(),
                    bluetoothGranted = permissions.bluetoothGranted(),
                    bluetoothEnabled = false,
                    payload = PermissionTapAction.SendOnLocationConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND),
                ),
                BraceletScreenEvent.BackClicked(
                    PermissionTapAction.SendOnLocationConfirmTap(PermissionRequestResult.NEGATIVE, ScreenNameSource.CONNECT_BAND)
                ),
            ),
            sent.filter { it is BraceletAction || it is BraceletScreenEvent },
        )
    }
}
