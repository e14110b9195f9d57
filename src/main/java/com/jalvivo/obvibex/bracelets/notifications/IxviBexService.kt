/*
 * Listens for posted notifications and forwards them to ixviBexHandler on an IO coroutine. It
 * forwards nothing while do-not-disturb is on, when the event is null, or when the preference is
 * inactive; otherwise it copies the notification's fields into a BandNotificationData. onCreate
 * injects dependencies before registering the phone-state and Bluetooth receivers. onDestroy
 * unregisters both and cancels the shared job.
 */
package com.jalvivo.obvibex.bracelets.notifications

import android.app.Notification
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import app.bracelets.notifications2.BandIncomingCallReceiver
import app.bracelets.notifications2.BandNotificationData
import app.bracelets.notifications2.IxviBexHandler
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
import dagger.android.DispatchingAndroidInjector
import app.injection.android.HasAndroidInjector
import app.injection.android.ServiceInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.dalnolor.prefs.DalnoLorPrefs

/**
 * Forwards posted notifications to ixviBexHandler and keeps the call and Bluetooth
 * receivers registered for the service's lifetime.
 */
class IxviBexService : NotificationListenerService(), HasAndroidInjector {

    /**
     * Satisfies HasAndroidInjector so that components below this service can be injected through
     * it.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    @Inject
    lateinit var ixviBexHandler: IxviBexHandler

    @Inject
    lateinit var receiverCall: BandIncomingCallReceiver

    @Inject
    lateinit var preferences: DalnoLorPrefs

    @Inject
    lateinit var bluetoothStateReceiver: BluetoothStateReceiver

    /**
     * SupervisorJob keeps one failing handleNotification call from cancelling the others launched
     * on scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreate() {
        // Injection runs first because the lateinit fields used below and in the callbacks would
        // otherwise throw UninitializedPropertyAccessException.
        ServiceInjection.inject(this)
        super.onCreate()

        val intentFilter = IntentFilter().apply { addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED) }
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                receiverCall,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(receiverCall, intentFilter)
        }

        bluetoothStateReceiver.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job cancels any handleNotification coroutines still running.
        job.cancel()
        unregisterReceiver(receiverCall)

        bluetoothStateReceiver.unregister()
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        // Do-not-disturb is checked first, on every posted event, so nothing is forwarded while it
        // is on.
        val isDnDEnabled = ixviBexHandler.isDoNotDisturbEnabled(this)

        if (isDnDEnabled) return
        if (statusBarNotification == null) return
        if (!preferences.isActive) return

        // Only plain values are copied out, so the coroutine never reads the StatusBarNotification
        // after this method returns.
        val bandNotificationData = BandNotificationData(
            id = statusBarNotification.id,
            packageName = statusBarNotification.packageName,
            title = statusBarNotification
                .notification
                .extras
                .getString(Notification.EXTRA_TITLE),
            text = statusBarNotification
                .notification
                .extras
                .getCharSequence(Notification.EXTRA_TEXT),
            channelId = statusBarNotification.notification.channelId,
            category = statusBarNotification.notification.category,
            flags = statusBarNotification.notification.flags,
            currentWhen = statusBarNotification.notification.`when`,
        )

        // The callback returns at once, and handling runs on an IO thread.
        scope.launch {
            ixviBexHandler
                .handleNotification(bandNotificationData)
        }
    }
}
