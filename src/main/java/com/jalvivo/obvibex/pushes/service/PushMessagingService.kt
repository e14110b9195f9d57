/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each incoming message first
 * dispatches a background-mode update marked as coming from a remote push. It is then routed to at
 * most one handler, checked in fixed order: Stream chat, Intercom, Zendesk, and finally a
 * default-channel notification. Dependencies are injected in onCreate, and both callbacks block
 * their thread while their Redux-style action is dispatched.
 */
package com.jalvivo.obvibex.pushes.service

import bundles.toBundle
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import app.coroutines.DispatcherSet
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.injection.android.ServiceInjection
import analytics4.IntercomManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.lifecycle3.LifecycleAction
import logging.Logger as logHolder
import app.push.notifications.PushNotificationsHelper
import app.push.notifications.SupportNotificationsRouter
import pushnotifications.dispatchAction
import di.components2.PushToken
import di.components2.PushTokenReceived
import di.components2.PushTokenUtils
import app.redux.ActionDispatcher as EndlessServiceListener
import pushtypes.PushTypeChecks
import streamchat.StreamChatManager
import streamchat.StreamChatFirebasePushWrapper
import streampushhandling.GetStreamPushHandler

class PushMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var helper: PushNotificationsHelper

    @Inject
    lateinit var intercomManager: IntercomManager

    @Inject
    lateinit var streamChatManager: StreamChatManager

    @Inject
    lateinit var zendeskPushHandler: SupportNotificationsRouter

    @Inject
    lateinit var streamChatFirebasePushWrapper: StreamChatFirebasePushWrapper

    @Inject
    lateinit var pushTracker: EndlessServiceListener

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any message
        // or token callback reads them.
        ServiceInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        logHolder.log("onMessageReceived: $data")

        // Marks the app's background-mode category as triggered by a remote push. This happens
        // before routing, so it applies to every message type.
        val backgroundModeAction = LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.REMOTE_PUSH)
        // the instance must be initialized before any action is dispatched
        DispatcherSet.instance
        // runBlocking on IO holds the Firebase callback until the action is dispatched, so the
        // mode update finishes before any handler runs.
        runBlocking(Dispatchers.IO) {
            this@PushMessagingService.dispatchAction(backgroundModeAction)
        }
        // handle Stream.io push-notification
        if (!::streamChatFirebasePushWrapper.isInitialized) {
            throw UninitializedPropertyAccessException(
                "lateinit property streamChatFirebasePushWrapper has not been initialized"
            )
        }
        // A Stream push goes here only if it also asks for a message notification. Other Stream
        // pushes fall through to the Intercom, Zendesk and default checks.
        if (PushTypeChecks.isStreamPush(remoteMessage.data) && PushTypeChecks.isShowMessageNotification(
                remoteMessage.data
            )
        ) {
            runBlocking {
                // The active user is connected before the handler sees the message, inside the
                // same blocking scope.
                streamChatManager.connectActiveUser()
                if (!::streamChatFirebasePushWrapper.isInitialized) {
                    throw UninitializedPropertyAccessException(
                        "lateinit property streamChatFirebasePushWrapper has not been initialized"
                    )
                }
                // Handler exceptions are logged and swallowed, and the false value is discarded,
                // so a failed Stream push still ends the method.
                try {
                    GetStreamPushHandler.handle(remoteMessage)
                } catch (e: Exception) {
                    logHolder.e(e, "Unable to handle RemoteMessage by getstream")
                    false
                }
            }
            // Returning here keeps one push from also being handled as Intercom, Zendesk or
            // default.
            return
        }
        // Handle Intercom push-notification
        if (intercomManager.isIntercomPush(data)) {
            runBlocking {
                intercomManager.handlePush(data)
            }
            return
        }
        // handle Zendesk push-notification
        if (!::zendeskPushHandler.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property zendeskPushHandler has not been initialized")
        }
        // Zendesk pushes are detected only by the presence of this key; its value is not checked.
        if (remoteMessage.data.containsKey("zendesk_sdk_request_id")) {
            zendeskPushHandler.onReceivedPush(remoteMessage)
            return
        }
        // Handle other pushes.
        val categoryId = NotificationChannelItem.DEFAULT
        val builder = helper.buildNotificationBuilder(remoteMessage, categoryId.name)
        val preloadedString = data["custom"]
        // A notification is posted only when "custom" is missing or empty. When it has a value,
        // the method returns without posting anything.
        if (preloadedString.isNullOrEmpty()) {
            // The whole data map is passed as bundle extras to the intent opened on tap.
            builder.setContentIntent(
                helper.pendingIntentFactory.createPendingIntent(
                    helper.context,
                    categoryId.destinationTag,
                    remoteMessage.data.toBundle()
                )
            )
            helper.postNotification(builder, categoryId)
            return
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        logHolder.log("onNewToken: $newToken")
        // The token is checked before it is wrapped and dispatched.
        PushTokenUtils.checkToken(newToken)

        val tokenAction = PushTokenReceived(PushToken(newToken))
        // the instance must be initialized before any action is dispatched
        DispatcherSet.instance
        // Blocks until PushTokenReceived is dispatched, as with the background-mode action above.
        runBlocking(Dispatchers.IO) {
            this@PushMessagingService.dispatchAction(tokenAction)
        }
    }
}
