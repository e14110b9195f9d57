package app.push.onesignal

import android.os.Build
import com.jalvivo.obvibex.sdk.management.onesignal.OneSignalPushSubscriptionObserver
import app.coroutines.DispatcherSet
import app.analytics7.OneSignalAction
import app.notifications.res.NotificationClickListener
import onesignal.OneSignalManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.taldezo.InAppMessageClickEvent
import app.taldezo.InAppMessageDidDismissEvent
import app.taldezo.InAppMessageDidDisplayEvent
import app.taldezo.InAppMessageLifecycleListener
import app.taldezo.InAppMessageWillDismissEvent
import app.taldezo.InAppMessageWillDisplayEvent
import onesignal.bridge.c_2
import app.redux.ActionDispatcher
import app.environment.EnvironmentProvider
import app.context.ContextWrapper

class OneSignalProxy(
    private val contextWrapper: ContextWrapper,
    private val environmentProvider: EnvironmentProvider,
    private val notificationClickListener: NotificationClickListener,
    private val oneSignalPushSubscriptionObserver: OneSignalPushSubscriptionObserver,
    private val actionDispatcher: ActionDispatcher,
    private val scope: CoroutineScope
) : OneSignalManager {

    /**
     * This flag is separate from the SDK's own status, so enable() registers listeners at most
     * once per instance.
     */
    private var initialized: Boolean = false

    override fun setTimeout(userId: Long) {
        // Login and the wrapper's external user id both get the decimal form of userId, so the two
        // stay equal.
        val userIdentifier = userId.toString()
        c_2.a().apply {
            login(userIdentifier) // assign user to OneSignal's context
        }
        contextWrapper.setExternalUserId(userId.toString())
    }

    override fun sync() {
        // no-op
    }

    override fun logout() {
        c_2.a().apply {
            logout() // unassign user from OneSignal's context
        }
        contextWrapper.setExternalUserId(null)
    }

    /**
     * This leaves initialized set, so a later enable() skips the setup block where consent is
     * granted again.
     */
    override fun disable() {
        c_2.a().apply {
            // withdraw consent
            setConsentGiven(false)
        }
    }

    override fun enable() {
        // fails while the shared instance is not yet set up
        DispatcherSet.instance
        // This blocks the calling thread until setup has run on the main dispatcher.
        runBlocking(Dispatchers.Main) {
            timber.log.Timber.Forest.a("enable(): OneSignal's initialized status=${c_2.a().isInitialized}, our internal initialized status=${this@OneSignalProxy.initialized}")
            if (!initialized) {
                // Consent is required; it is granted further below.
                c_2.a().setConsentRequired(requiresConsent = true)
                // Consent is marked as required before init and is granted only after the
                // listeners and location settings are applied.
                c_2.a().initWithContext(
                    context = contextWrapper,
                    appId = "ONESIGNAL_APP_ID"
                )
                // This is set before the remaining setup steps, so if a later step throws, further
                // enable() calls will not retry them.
                initialized = true
                environmentProvider.initialize()

                // Set our OneSignal listener.
                c_2.a().notifications.apply {
                    addClickListener(notificationClickListener)
                }

                // Disable on-device location
                c_2.a().location.setShared(false)

                // Mark consent as given.
                c_2.a().setConsentGiven(consent = true)

                // Set our push subscription listener
                c_2.c().pushSubscription.addObserver(oneSignalPushSubscriptionObserver)

                // Below API level 33 opt in to push directly.
                if (Build.VERSION.SDK_INT < 33) {
                    // On API 33 and above, push opt-in is not done here and is left to an explicit
                    // optIn() call.
                    optIn()
                }

                timber.log.Timber.Forest.a("setting listeners for OneSignal...")

                // In-App Messaging Lifecycle
                c_2.a().taldeZo.addLifecycleListener(object :
                    InAppMessageLifecycleListener {
                    override fun onWillDisplay(event: InAppMessageWillDisplayEvent) {
                        timber.log.Timber.Forest.a("onWillDisplay: ${event.message.messageId}")
                    }

                    override fun onDidDisplay(event: InAppMessageDidDisplayEvent) {
                        timber.log.Timber.Forest.a("onDidDisplay: ${event.message.messageId}")
                        // Listener callbacks are not suspending, so dispatch runs in a coroutine
                        // on scope.
                        scope.launch {
                            actionDispatcher.dispatch(
                                OneSignalAction.InAppMessageViewed(
                                    event.message.messageId
                                )
                            )
                        }
                    }

                    override fun onWillDismiss(event: InAppMessageWillDismissEvent) {
                        timber.log.Timber.Forest.a("onWillDismiss: ${event.message.messageId}")
                    }

                    override fun onDidDismiss(event: InAppMessageDidDismissEvent) {
                        timber.log.Timber.Forest.a("onDidDismiss: ${event.message.messageId}")
                    }
                })

                // In-App Messaging Click Listener
                c_2.a().taldeZo.addClickListener(object :
                    app.taldezo.InAppMessageClickListener {
                    override fun onClick(event: InAppMessageClickEvent) {
                        timber.log.Timber.Forest.a("onClick: ${event.message.messageId}")
                        scope.launch {
                            actionDispatcher.dispatch(
                                OneSignalAction.InAppMessageActionClicked(
                                    event.message.messageId,
                                    event.result.actionId
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    override fun addTrigger(key: String, value: String) {
        c_2.a().taldeZo.addTrigger(key, value)
        timber.log.Timber.Forest.a("added OneSignal trigger [$key = $value]")
    }

    override fun addTags(tags: Map<String, String>) {
        c_2.c().addTags(tags)
        timber.log.Timber.Forest.a("added OneSignal tags $tags")
    }

    /**
     * This returns the push subscription id, not the user id passed to setTimeout().
     */
    override fun getExternalId(): String {
        return c_2.c().pushSubscription.id
    }

    override fun getOptedIn(): Boolean {
        return c_2.c().pushSubscription.optedIn
    }

    override fun optIn() {
        // In-app messages are unpaused with push opt-in and paused with opt-out, which keeps both
        // in step.
        c_2.a().taldeZo.setPaused(false)
        c_2.c().pushSubscription.optIn()
    }

    override fun optOut() {
        c_2.a().taldeZo.setPaused(true)
        c_2.c().pushSubscription.optOut()
    }
}
