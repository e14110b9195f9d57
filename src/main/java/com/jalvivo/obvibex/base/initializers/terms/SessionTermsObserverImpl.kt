/*
 * Sets up analytics, crash reporting and push identity when the lifecycle owner is created, and
 * keeps analytics tracking in line with consent. onCreate starts four independent coroutines with
 * no ordering between them. One sets the Crashlytics user id from the device. One follows consent
 * changes. Two copy each push provider's stored blocked flag into its token setting. onDestroy
 * de-initialises install tracking and cancels the scope, which also ends the consent collection.
 * The consent path turns tracking off unless every checked system is enabled. When tracking is on,
 * it pushes the device's ids to the analytics proxy.
 */
package com.jalvivo.obvibex.base.initializers.terms

import advertising.AdvIdManager
import analytics.AnalyticsController
import analytics.AnalyticsInstaller
import analytics.AnalyticsProxy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import concurrency.AppExceptionHandler
import consent.TrackingStatusProvider
import consent.TrackingSystemStateAccessor
import device.GetDeviceUseCase
import app.redux.ActionDispatcher
import firebase.FirebaseAnalyticsManager
import firebase.FirebaseCrashlyticsManager
import firebase.FirebaseInstallationsManager
import firebase.FirebaseMessagingManager
import firebase.FirebasePerformanceManager
import firebase.FirebaseRemoteConfigManager
import injection.AppCoroutines
import app.tracking.InstallTrackingController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import onesignal.OneSignalManager
import wd.i_2

internal class SessionTermsObserverImpl(
    private val trackingSystemStateAccessor: TrackingSystemStateAccessor,
    private val analyticsController: AnalyticsController,
    private val analyticsProxy: AnalyticsProxy,
    private val getDeviceUseCase: GetDeviceUseCase,
    installTrackingController: InstallTrackingController,
    private val firebaseCrashlyticsManager: FirebaseCrashlyticsManager,
    private val firebaseMessagingManager: FirebaseMessagingManager,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val firebasePerformanceManager: FirebasePerformanceManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val firebaseInstallationsManager: FirebaseInstallationsManager,
    private val oneSignalManager: OneSignalManager,
    private val advIdManager: AdvIdManager,
    private val actionDispatcher: ActionDispatcher,
) : DefaultLifecycleObserver {

    /**
     * The constructor takes an InstallTrackingController but stores it as AnalyticsInstaller, so
     * only that type's members, here deInit, are used.
     */
    private val installTrackingController: AnalyticsInstaller = installTrackingController

    private val scope = CoroutineScope(AppCoroutines.instance.getContext() + de1.d_2.b() + AppExceptionHandler)

    override fun onCreate(owner: LifecycleOwner) {
        scope.launch { this@SessionTermsObserverImpl.configureCrashlyticsManager() }
        scope.launch { this@SessionTermsObserverImpl.observeTrackingStatus() }
        scope.launch { this@SessionTermsObserverImpl.configureMessagingManager() }
        scope.launch { this@SessionTermsObserverImpl.configureOnesignalManager() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        installTrackingController.deInit()
        scope.cancel()
    }

    private suspend fun configureCrashlyticsManager() {
        // await suspends until the Rx device source emits. The numeric user id is passed to
        // Crashlytics as a string.
        val userId = getDeviceUseCase.getDevice().await().userId
        firebaseCrashlyticsManager.setUserId(userId.toString())
    }

    private suspend fun configureMessagingManager() {
        val isBlockedByUser = firebaseInstallationsManager.isBlockedByUser()
        firebaseMessagingManager.setTokenBlockByUser(isBlockedByUser)
    }

    private suspend fun observeTrackingStatus() {
        // Each emitted status provider goes through syncTrackingIdentity in turn. This coroutine
        // stays suspended until the flow completes or the scope is cancelled.
        trackingSystemStateAccessor.observe().collect { syncTrackingIdentity(it) }
    }

    private suspend fun configureOnesignalManager() {
        val isBlockedByUser = oneSignalManager.isBlockedByUser()
        oneSignalManager.setTokenBlockByUser(isBlockedByUser)
    }

    private suspend fun syncTrackingIdentity(trackingStatusProvider: TrackingStatusProvider) {
        // Tracking counts as allowed only when both FacebookAnalytics and Amplitude report
        // Enabled. For example, Facebook Enabled with Amplitude in any other status gives false
        // and takes the disable path.
        val isAllTrackingSystemsEnabled = listOf(TrackingSystem.FacebookAnalytics, TrackingSystem.Amplitude)
            .map(trackingStatusProvider::getStatus)
            .all { it == Status.Enabled }
        // When disabling, the device lookup is skipped and i_2 gets false twice before returning.
        if (!isAllTrackingSystemsEnabled) {
            analyticsController.disableTracking()
            i_2.l(false)
            i_2.k(false)
            return
        }

        // The device is fetched again on each enabling emission, so the ids sent reflect the
        // current device record.
        val deviceInfo = getDeviceUseCase.getDevice().await()
        analyticsController.enableTracking()
        // Analytics receives the user id as a string together with both device identifiers.
        analyticsProxy.setUserId(deviceInfo.userId.toString(), deviceInfo.deviceId, deviceInfo.amplitudeDeviceId)
    }
}
