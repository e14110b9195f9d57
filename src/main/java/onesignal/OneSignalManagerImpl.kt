/*
 * Wraps the OneSignal proxy so every call depends on whether OneSignal is enabled. A Mutex serves
 * only as an on/off flag and is never suspended on: locked means disabled, and it starts locked.
 * enable2 unlocks it and disable relocks it. While it is locked, forwarding calls do nothing,
 * getExternalId returns null and optedIn is false.
 */
package onesignal

import environment.EnvironmentProvider
import logging.Logger2
import app.push.onesignal.OneSignalProxy
import kotlinx.coroutines.sync.Mutex

class OneSignalManagerImpl(
    private val oneSignal: OneSignalProxy,
    private val environmentProvider: EnvironmentProvider,
) : OneSignalManager {
    // Locked while OneSignal is disabled; starts locked until enabled.
    val consentGate = Mutex(true)

    override fun disable() {
        Logger2.set("SDKManagementDebug")
        Logger2.info("OneSignal gets disabled")
        oneSignal.disable()
        // tryLock never suspends and returns false when the gate is already locked, so repeated
        // disable calls just keep it locked.
        consentGate.tryLock()
    }

    override fun addTags(tags: Map<String, String>) {
        if (!consentGate.isLocked) oneSignal.addTags(tags)
    }

    override fun addTrigger(key: String, value: String) {
        if (!consentGate.isLocked) oneSignal.addTrigger(key, value)
    }

    override fun enable2() {
        // Runs on every call, even when OneSignal is already enabled.
        environmentProvider.onCreate()
        if (consentGate.isLocked) {
            Logger2.set("SDKManagementDebug")
            Logger2.info("OneSignal gets enabled")
            oneSignal.enable2()
            // Opening the gate only after the SDK is enabled lets the other methods start
            // forwarding.
            consentGate.unlock()
        }
    }

    override fun getExternalId(): String? {
        return if (!consentGate.isLocked) oneSignal.getExternalId() else null
    }

    override fun setTimeout(timeoutSec: Long) {
        if (!consentGate.isLocked) oneSignal.setTimeout(timeoutSec)
    }

    override fun sync() {
    }

    override val optedIn: Boolean
        get() = !consentGate.isLocked && oneSignal.optedIn

    override fun logout() {
        if (!consentGate.isLocked) oneSignal.logout()
    }

    override fun optIn() {
        if (!consentGate.isLocked) oneSignal.optIn()
    }

    override fun optOut() {
        if (!consentGate.isLocked) oneSignal.optOut()
    }
}
