/*
 * Runs a sticky foreground service that keeps a minimum-importance status notification posted and
 * listens for Bluetooth adapter state changes while it lives. onCreate must inject dependencies
 * first. It then creates the notification channel group and channel, builds a notification whose
 * tap opens HomeActivity, and promotes the service to the foreground. Finally it registers the
 * injected BluetoothStateReceiver, both directly and through the receiver's secondary-owner entry
 * point. onDestroy reverses this by unregistering the receiver, releasing the secondary ownership
 * and removing the notification. onBind returns null, so the service can only be started, not
 * bound.
 */
package com.jalvivo.obvibex.bracelets.connectionservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
import com.jalvivo.workoutme.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import notification.ContentIntentFactory
import app.injection.android.ServiceInjection as AndroidInjection
import dagger.android.HasAndroidInjector

class BandConnectionService : Service(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var contentIntentFactory: ContentIntentFactory

    @Inject
    lateinit var bluetoothStateReceiver: BluetoothStateReceiver

    private var notificationManager: NotificationManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Injection must run before anything below reads contentIntentFactory or
        // bluetoothStateReceiver, which would otherwise throw as uninitialized lateinit
        // properties.
        AndroidInjection.inject(this)
        super.onCreate()
        if (notificationManager == null) {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        notificationManager?.apply {
            createNotificationChannelGroup(
                NotificationChannelGroup(
                    "BAND_NOTIFICATION_CHANNEL_GROUP_ID",
                    "Your band notification status group"
                )
            )
            // IMPORTANCE_MIN with secret lock-screen visibility keeps the status quiet. Creating a
            // channel whose ID already exists does not reset the settings the user chose for it.
            createNotificationChannel(
                NotificationChannel(
                    "BAND_NOTIFICATION_CHANNEL_ID",
                    "Your band notification status channel",
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    enableLights(false)
                    lockscreenVisibility = Notification.VISIBILITY_SECRET
                }
            )
        }

        val mainActivity = Intent(contentIntentFactory.context, HomeActivity::class.java).apply {
            // SINGLE_TOP reuses HomeActivity when it is already on top instead of stacking a
            // second copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Newer Android versions require a mutability flag here. Request code 0 means later calls
        // with an equal intent return this same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            contentIntentFactory.context,
            0,
            mainActivity,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(
            applicationContext,
            "BAND_NOTIFICATION_CHANNEL_ID"
        ).apply {
            setShowWhen(false)
            setContentTitle(getString(R.string.your_band_information_status_title))
            setContentText(getString(R.string.your_band_information_status_message))
            setContentIntent(pendingIntent)
            setOnlyAlertOnce(true)
            setSmallIcon(R.drawable.ic_notification_logo)
            setPriority(Notification.PRIORITY_MAX)
            setVisibility(Notification.VISIBILITY_PUBLIC)
        }
        // The number 7 is the notification ID that stopForeground later removes. If the service
        // was launched via startForegroundService, this call has to happen promptly.
        startForeground(7, notificationBuilder.build())

        registerReceiver(
            bluetoothStateReceiver,
            IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        )
        // Marks the secondary owner active, so primary or service stop calls leave the receiver
        // registered. It also registers the receiver again through the injected context.
        bluetoothStateReceiver.startSecondary()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed. The restart may
        // deliver a null intent, which is ignored here.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the registration made on the service's own context in onCreate.
        // stopSecondary then unregisters from the injected context only if the other owners are
        // also destroyed, and logs any failure.
        unregisterReceiver(bluetoothStateReceiver)
        bluetoothStateReceiver.stopSecondary()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
