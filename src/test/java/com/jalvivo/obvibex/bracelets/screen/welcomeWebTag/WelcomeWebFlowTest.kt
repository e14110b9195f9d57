/*
 * Builds the web-flow welcome fragment through its members injector, checks that it received the
 * injector's router, and creates the store view model from that same router. A recorder on the
 * app's dispatcher is attached before two permission results are fed in. After the main looper
 * idles, only the permission-work actions are kept, and their payloads are compared in order.
 */
package com.jalvivo.obvibex.bracelets.screen.welcomeWebTag

import android.app.Application
import android.os.Looper
import analytics.bracelet.BraceletAction
import app.band.state2.PermissionTapAction
import app.coroutines.DispatcherSet
import app.injection.WelcomeWebFlowFragmentMembersInjector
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
import welcome.WelcomeBraceletsStoreViewModel

/**
 * The web-flow welcome screen as its members injector builds it: the fragment gets the router,
 * and a granted bluetooth result sends the permission work with the bluetooth tap; a denied one
 * sends it with no tap.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WelcomeWebFlowTest {

    @Test
    fun bluetoothResultReachesTheStore() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val injector = WelcomeWebFlowFragmentMembersInjector(component)
        val fragment = WelcomeWebFlowFragment()
        injector.inject(fragment)
        // Identity check: the fragment holds the injector's router object itself.
        assertSame(injector.router, fragment.router)
        val viewModel = injector.router.create(WelcomeBraceletsStoreViewModel::class.java)
        val sent = recordActions(component.actionDispatcherProvider.get())

        // Granted first, then denied; the expected list at the end follows this order.
        viewModel.onPermissionResult(true)
        viewModel.onPermissionResult(false)
        shadowOf(Looper.getMainLooper()).idle()

        val work = sent.filterIsInstance<BraceletAction.DoWorkWithPermissions>()
        // The denied result still sends permission work, but with a null payload; the list also
        // proves that exactly two such actions went out.
        assertEquals(
            listOf(PermissionTapAction.SendOnBluetoothConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND), null),
            work.map { it.payload },
        )
    }
}
