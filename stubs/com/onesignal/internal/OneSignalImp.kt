// Stand-in for OneSignal's com.onesignal.internal.OneSignalImp (com.onesignal:OneSignal), the push SDK, which the
// registry does not serve. It keeps what it is given (consent, the logged-in user, tags, triggers, listeners, opt-in)
// and sends nothing: no subscription is made, so the push subscription id stays empty and no listener is called.
package com.onesignal.internal

import android.content.Context
import app.notifications.res.NotificationClickListener
import app.taldezo.InAppMessageClickListener
import app.taldezo.InAppMessageLifecycleListener
import app.taldezo.TaldeZoManager
import com.onesignal.common.services.IServiceProvider
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager
import com.onesignal.user.subscriptions.IPushSubscription
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import onesignal.bridge.GarsaTix
import sharing.SharedState

class OneSignalImp : GarsaTix, IServiceProvider {
    var appId: String? = null
        private set
    var externalId: String? = null
        private set
    var consentGiven: Boolean = false
        private set
    var consentRequired: Boolean = false
        private set

    override var isInitialized: Boolean = false
        private set

    override val user: IUserManager = object : IUserManager {
        val tags = mutableMapOf<String, String>()

        override val pushSubscription: IPushSubscription = object : IPushSubscription {
            val observers = mutableListOf<IPushSubscriptionObserver>()
            override val id: String = ""
            override var optedIn: Boolean = false
            // Only sets the flag, where the OneSignal SDK's optIn would also ask for the
            // notification permission if it is not yet granted.
            override fun optIn() { optedIn = true }
            override fun optOut() { optedIn = false }
            override fun addObserver(observer: IPushSubscriptionObserver) { observers += observer }
        }

        override fun addTags(tags: Map<String, String>) { this.tags.putAll(tags) }
    }

    override val location: SharedState = object : SharedState {
        private var sharedValue = false
        override fun isShared(): Boolean = sharedValue
        // Asks no one: the location permission is not granted through the stand-in.
        override suspend fun requestPermission(): Boolean = false
        override fun setShared(value: Boolean) { sharedValue = value }
    }

    override val taldeZo: TaldeZoManager = object : TaldeZoManager {
        val triggers = mutableMapOf<String, String>()
        val clickListeners = mutableListOf<InAppMessageClickListener>()
        val lifecycleListeners = mutableListOf<InAppMessageLifecycleListener>()
        override fun addTrigger(key: String, value: String) { triggers[key] = value }
        override fun addTriggers(triggers: Map<String, String>) { this.triggers.putAll(triggers) }
        override fun removeTrigger(key: String) { triggers.remove(key) }
        override fun removeTriggers(keys: Collection<String>) { keys.forEach { triggers.remove(it) } }
        override fun clearTriggers() { triggers.clear() }
        override fun addClickListener(listener: InAppMessageClickListener) { clickListeners += listener }
        override fun removeClickListener(listener: InAppMessageClickListener) { clickListeners -= listener }
        override fun addLifecycleListener(listener: InAppMessageLifecycleListener) { lifecycleListeners += listener }
        override fun removeLifecycleListener(listener: InAppMessageLifecycleListener) { lifecycleListeners -= listener }
        override var paused: Boolean = false
    }

    override val notifications: INotificationsManager = object : INotificationsManager {
        val clickListeners = mutableListOf<NotificationClickListener>()
        override fun addClickListener(listener: NotificationClickListener) { clickListeners += listener }
    }

    /**
     * Records the app id and reports success, where the OneSignal SDK would also start its
     * services here.
     */
    override fun initWithContext(context: Context, appId: String?): Boolean {
        this.appId = appId
        isInitialized = true
        return true
    }

    override fun login(userId: String) = login(userId, null)

    /**
     * The token is ignored, where the OneSignal SDK uses it to verify the user's identity.
     */
    override fun login(userId: String, token: String?) { externalId = userId }

    override fun logout() { externalId = null }

    override fun setConsentGiven(consent: Boolean) { consentGiven = consent }

    override fun setConsentRequired(requiresConsent: Boolean) { consentRequired = requiresConsent }
}
