package app.bracelets.notifications2

import android.content.Intent
import android.telephony.TelephonyManager
import app.coroutines.DispatcherSet
import app.injection.IxviBexServiceMembersInjector
import app.injection.recordActions
import app.lifecycle3.LifecycleAction
import app.wearable.health.IxviBexFilterEntity
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The band's incoming call receiver, made as the band's notification service makes it and injected through
 * AppComponent's injector when the call broadcast arrives: with the band's notifications on and calls allowed, a
 * ringing call goes on to the band (the band is woken for it); with the band's notifications off, nothing does.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class BandIncomingCallReceiverTest {

    private val ringing = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+100200300")
        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)

    private fun bandWakes(sent: List<Any>) =
        sent.contains(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.BAND_NOTIFICATION_SERVICE))

    @Test
    fun aRingingCallGoesToTheBandOnlyWhileItsNotificationsAreOn() {
        DispatcherSet.instance = DispatcherSet() // as the app's start sets it
        val app = RuntimeEnvironment.getApplication() as LoginActivityTest.InjectingApp
        val component = app.component
        val sent = recordActions(component.actionDispatcherProvider.get())
        runBlocking {
            component.braceletsDatabaseProvider.get().getHardwareDao().insertFilter(IxviBexFilterEntity(NotificationsType.CALL, "", true))
        }
        val receiver = BandIncomingCallReceiver(IxviBexServiceMembersInjector(component).createNotificationsDependencies())

        receiver.onReceive(app, ringing) // returns at once, launching nothing, while the band's notifications are off
        assertTrue(sent.none { it is LifecycleAction.UpdateBackgroundModeCategory })

        component.appInfoProvider.get().edit().putBoolean("band_notifications_enabled", true).commit()
        receiver.onReceive(app, ringing)
        val deadline = System.currentTimeMillis() + 10_000
        while (!bandWakes(sent) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(true, bandWakes(sent))
    }
}
