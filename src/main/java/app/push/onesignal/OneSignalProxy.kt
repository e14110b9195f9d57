/*
 * Adapts the push SDK exposed by OneSignalServices to the OneSignalManager interface. The first
 * enable2 call runs one-time setup on the main thread: it makes consent required, initializes the
 * SDK with contextWrapper, starts environmentProvider, registers the notification click listener,
 * the push subscription observer and the in-app message listeners, turns location sharing off and
 * grants consent. Later enable2 calls only grant consent again, which undoes disable. setTimeout
 * and logout assign and clear the user both in the SDK and on contextWrapper. In-app message
 * display and click events become OneSignalAction values that are dispatched through
 * actionDispatcher in scope.
 */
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
import onesignal.bridge.OneSignalServices
import app.redux.ActionDispatcher
import environment.EnvironmentProvider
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
     * Set to true only by the first enable2 call and never reset here, so setup runs at most once
     * per instance; disable does not clear it.
     */
    private var initialized: Boolean = false

    /**
     * Logs the given user into the push SDK and records the same id, as the decimal string of
     * userId, as the external user id on contextWrapper.
     */
    override fun setTimeout(userId: Long) {
        val userIdentifier = userId.toString()
        OneSignalServices.serviceProvider.apply {
            login(userIdentifier) // assign user to OneSignal's context
        }
        contextWrapper.setExternalUserId(userId.toString())
    }

    override fun sync() {
        // no-op
    }

    override fun logout() {
        OneSignalServices.serviceProvider.apply {
            logout() // unassign user from OneSignal's context
        }
        // Clears the external user id on contextWrapper after the SDK logout, mirroring
        // setTimeout.
        contextWrapper.setExternalUserId(null)
    }

    /**
     * This leaves initialized set, so a later enable() skips the setup block but still grants
     * consent again.
     */
    override fun disable() {
        // Only consent is withdrawn here; the registered listeners and observers are not removed.
        OneSignalServices.serviceProvider.apply {
            // withdraw consent
            setConsentGiven(false)
        }
    }

    override fun enable2() {
        // fails while the shared instance is not yet set up
        DispatcherSet.instance
        // Runs the whole block on the main dispatcher and blocks the calling thread until it
        // finishes, so setup or the consent re-grant is complete when enable2 returns.
        runBlocking(Dispatchers.Main) {
            timber.log.Timber.Forest.d("enable(): OneSignal's initialized status=${OneSignalServices.serviceProvider.isInitialized}, our internal initialized status=${this@OneSignalProxy.initialized}")
            if (!initialized) {
                // Consent is required; it is granted further below.
                OneSignalServices.serviceProvider.setConsentRequired(requiresConsent = true)
                OneSignalServices.serviceProvider.initWithContext(
                    context = contextWrapper,
                    appId = "ONESIGNAL_APP_ID"
                )
                // This is set right after init and before the listeners are registered, so any
                // later call takes the else branch.
                initialized = true
                // Called only on the first enable2, after the SDK has been initialized.
                environmentProvider.onStart()

                // Set our OneSignal listener.
                OneSignalServices.serviceProvider.notifications.apply {
                    addClickListener(notificationClickListener)
                }

                // Disable on-device location
                OneSignalServices.serviceProvider.location.setShared(false)

                // Mark consent as given.
                OneSignalServices.serviceProvider.setConsentGiven(consent = true)

                // Set our push subscription listener
                OneSignalServices.user.pushSubscription.addObserver(oneSignalPushSubscriptionObserver)

                // Below API level 33 opt in to push directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // optIn also unpauses in-app messages; on API 33 and above this block leaves
                    // the subscription's opt-in state untouched.
                    optIn()
                }

                timber.log.Timber.Forest.d("setting listeners for OneSignal...")

                // In-App Messaging Lifecycle
                OneSignalServices.serviceProvider.taldeZo.addLifecycleListener(object :
                    InAppMessageLifecycleListener {
                    override fun onWillDisplay(event: InAppMessageWillDisplayEvent) {
                        timber.log.Timber.Forest.d("onWillDisplay: ${event.message.messageId}")
                    }

                    override fun onDidDisplay(event: InAppMessageDidDisplayEvent) {
                        timber.log.Timber.Forest.d("onDidDisplay: ${event.message.messageId}")
                        // Dispatch is launched in scope so the SDK callback returns without
                        // waiting for it.
                        scope.launch {
                            actionDispatcher.dispatch(
                                OneSignalAction.InAppMessageViewed(
                                    event.message.messageId
                                )
                            )
                        }
                    }

                    override fun onWillDismiss(event: InAppMessageWillDismissEvent) {
                        timber.log.Timber.Forest.d("onWillDismiss: ${event.message.messageId}")
                    }

                    override fun onDidDismiss(event: InAppMessageDidDismissEvent) {
                        timber.log.Timber.Forest.d("onDidDismiss: ${event.message.messageId}")
                    }
                })

                // In-App Messaging Click Listener
                OneSignalServices.serviceProvider.taldeZo.addClickListener(object :
                    app.taldezo.InAppMessageClickListener {
                    override fun onClick(event: InAppMessageClickEvent) {
                        timber.log.Timber.Forest.d("onClick: ${event.message.messageId}")
                        // Carries both the message id and the clicked action id; as in the display
                        // callback, dispatch runs asynchronously in scope.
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
            } else {
                // Consent may have been withdrawn by disable(); grant it again.
                OneSignalServices.serviceProvider.setConsentGiven(consent = true)
            }
        }
    }

    override fun addTrigger(key: String, value: String) {
        OneSignalServices.serviceProvider.taldeZo.addTrigger(key, value)
        timber.log.Timber.Forest.d("added OneSignal trigger [$key = $value]")
    }

    override fun addTags(tags: Map<String, String>) {
        OneSignalServices.user.addTags(tags)
        timber.log.Timber.Forest.d("added OneSignal tags $tags")
    }

    /**
     * Returns the push subscription id from the SDK, not the user id passed to setTimeout.
     */
    override fun getExternalId(): String {
        return OneSignalServices.user.pushSubscription.id
    }

    /**
     * Reads the SDK's current state on each access; nothing is cached here.
     */
    override val optedIn: Boolean get() {
        return OneSignalServices.user.pushSubscription.optedIn
    }

    /**
     * Unpausing in-app messages and opting the push subscription in go together; optOut undoes
     * both in the same order.
     */
    override fun optIn() {
        OneSignalServices.serviceProvider.taldeZo.paused = false
        OneSignalServices.user.pushSubscription.optIn()
    }

    override fun optOut() {
        OneSignalServices.serviceProvider.taldeZo.paused = true
        OneSignalServices.user.pushSubscription.optOut()
    }
}
