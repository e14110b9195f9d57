/*
 * Starts the push service through Robolectric's service lifecycle inside the app and feeds it a
 * message carrying only a title and a text. It then reads back the single notification posted to
 * the shadow notification manager.
 */
package com.jalvivo.obvibex.pushes.service

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The push service in the started app, created as Android creates it (injected through ObviBexApp's injector). */
@RunWith(DeviceTestRunner::class)
class PushMessagingServiceTest {

    @Test
    fun aPlainPushIsPostedAsTheDefaultChannelsNotification() {
        val app = ApplicationProvider.getApplicationContext<ObviBexApp>()
        // create() drives the service through onCreate, as Android would before delivering a
        // message.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Time to move")
            putString("message", "Your workout is waiting")
        }))

        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to move", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Your workout is waiting", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The message names no channel, and the notification goes to DEFAULT.
        assertEquals("DEFAULT", posted.channelId)
    }
}
