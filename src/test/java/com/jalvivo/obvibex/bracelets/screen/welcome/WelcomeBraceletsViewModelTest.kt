package com.jalvivo.obvibex.bracelets.screen.welcome

import android.app.Application
import android.os.Looper
import analytics.bracelet.BraceletAction
import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import app.coroutines.DispatcherSet
import app.injection.WelcomeBraceletsMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import bracelets.welcome.BraceletLoginState
import bracelets.welcome.LoginStateClickHandler
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The welcome bracelets screen as its members injector builds it: an anonymous user gets the
 * create-account texts, the screen viewed goes out as need-to-login with its source, and a connect
 * after the bluetooth dialog sends the permission work with the bluetooth tap.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class WelcomeBraceletsViewModelTest {

    @Test
    fun anonymousUserSeesCreateAccountAndConnectReachesTheStore() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val injector = WelcomeBraceletsMembersInjector(component)
        val fragment = WelcomeBraceletsFragment()
        injector.inject(fragment)
        assertSame(injector.presenterFactory, fragment.viewModelProvider)
        val viewModel = injector.presenterFactory.get()
        val sent = recordActions(component.actionDispatcherProvider.get())

        LoginStateClickHandler(viewModel)(BraceletLoginState.NeedToLogin(BraceletActivationSource.MORE))
        viewModel.onConnectClicked(fromPermissionDialog = true)
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value
        assertFalse(state.isLoggedIn)
        assertEquals(R.string.ft_start_your_fitness_tracker_jorney, state.titleResId)
        assertEquals(R.string.ft_create_account, state.subtitleResId)
        assertEquals(BraceletScreenEvent.BandNeedToLoginSceenViewed(BraceletActivationSource.MORE), sent.filterIsInstance<BraceletScreenEvent>().single())
        assertEquals(
            PermissionTapAction.SendOnBluetoothConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND),
            sent.filterIsInstance<BraceletAction.DoWorkWithPermissions>().single().payload,
        )
    }
}
