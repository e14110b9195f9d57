/*
 * Applies per-SDK tracking consent from a TrackingSystemState to the app's tracking libraries.
 * Each update method reads one consent Status and switches the matching SDKs on or off. Undefined
 * consent is handled differently per method: it is ignored for OneSignal, counts as disabled for
 * the advertising id, and for Firebase only performance monitoring is disabled. Enabling analytics
 * also needs a device from GetDeviceUseCase, whose ids are then reported as user ids to several
 * analytics SDKs.
 */
package jm

import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import app.analytics7.OneSignalAction
import usecase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.provider2.TrackingConsentMiddleware
import app.di.provider2.TrackingSystemState
import app.analytics8.AnalyticsController
import app.analytics8.AnalyticsProxy
import app.analytics8.setUserProperty
import app.advertising.AdvertisingIdController
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import sdk.management.firebase.MessagingTokenProvider
import sdk.management.firebase.PerformanceManager
import sdk.management.firebase.RemoteConfigManager2
import app.firebase.FirebaseInstallationsManager
import app.redux.ActionDispatcher
import app.user.usecase.GetDeviceUseCase
import onesignal.OneSignalManager
import timber.log.Timber

internal class TrackingConsentMiddlewareImpl(
    private val getDeviceUseCase: GetDeviceUseCase,
    private val analyticsController: AnalyticsController,
    private val analyticsProxy: AnalyticsProxy,
    private val firebaseCrashlyticsManager: CrashlyticsManager,
    private val firebaseMessagingManager: MessagingTokenProvider,
    private val firebaseRemoteConfigManager: RemoteConfigManager2,
    private val firebasePerformanceManager: PerformanceManager,
    private val firebaseAnalyticsManager: AnalyticsManager,
    private val firebaseInstallationsManager: FirebaseInstallationsManager,
    private val oneSignalManager: OneSignalManager,
    private val advIdManager: AdvertisingIdController,
    private val actionDispatcher: ActionDispatcher,
) : TrackingConsentMiddleware {

    override suspend fun updateOneSignal(trackingState: TrackingSystemState) {
        // fails fast when the instance has not been initialized yet
        app.coroutines.DispatcherSet.instance
        // The OneSignal calls run on the IO dispatcher. Undefined leaves OneSignal untouched and
        // dispatches no UpdateProperties action.
        withContext(Dispatchers.IO) {
            when (trackingState.getSdkConsent(TrackingSystem.OneSignal)) {
                Status.Enabled -> {
                    oneSignalManager.enable2()
                    actionDispatcher.dispatch(OneSignalAction.UpdateProperties)
                }

                Status.Disabled -> {
                    oneSignalManager.disable()
                    actionDispatcher.dispatch(OneSignalAction.UpdateProperties)
                }

                Status.Undefined -> Unit
            }
        }
    }

    override suspend fun updateAnalyticalSystems(trackingState: TrackingSystemState) {
        // Analytics is enabled only when both Facebook analytics and Amplitude are Enabled. Any
        // Disabled or Undefined among them turns tracking off; for example, Facebook Enabled with
        // Amplitude Undefined disables it.
        val systemsToCheck = listOf(TrackingSystem.FacebookAnalytics, TrackingSystem.Amplitude)
        val enableAllowed = systemsToCheck.all { sdk ->
            trackingState.getSdkConsent(sdk) == Status.Enabled
        }

        when {
            !enableAllowed -> {
                Timber.Forest.d("handleAnalyticalSystems @ disabled: $trackingState")
                // Turns off the tracker flag and the Facebook SDK's advertiser-id collection and
                // automatic event logging; the same three steps run below when no device is
                // available.
                analyticsController.tracker.trackingEnabled.set(false)
                com.facebook.FacebookSdk.setAdvertiserIDCollectionEnabled(false)
                com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false)
            }

            else -> when (val deviceCall = getDeviceUseCase()) {
                is Result.Success -> {
                    // Only a Success result reaches here; any other result falls to the disabled
                    // branch below.
                    val device = deviceCall.data

                    analyticsController.enableTracking()

                    // The device id string is used as the user id for Firebase Analytics,
                    // Crashlytics and AppsFlyer.
                    val firebaseId = device.id.toString()

                    // Prefers the advertising id and falls back to the device uuid when advId is
                    // null.
                    val amplitudeId = device.advId ?: device.uuid
                    // Inside apply, setUserProperties, sendUserProperties and the setUserProperty
                    // extension act on analyticsProxy.analytics, which is also passed explicitly
                    // as the last argument.
                    analyticsProxy.analytics.apply {
                        val logger = Timber
                        // Timber's tag applies only to the next log call, so it is set again
                        // before each message.
                        logger.tag("Analytics")
                        logger.d("Firebase user id: $firebaseId")
                        firebaseAnalyticsManager.setUserId(firebaseId)
                        analyticsProxy.analyticsDataProvider.amplitudeClient.uploadEvents()
                        firebaseCrashlyticsManager.setUserId3(firebaseId)
                        logger.tag("Analytics")
                        logger.d("AppsFlyer user id: $firebaseId")
                        analyticsProxy.analyticsDataProvider.appsFlyerLib.setCustomerUserId(firebaseId)
                        logger.tag("Analytics")
                        logger.d("Amplitude device id: $amplitudeId")
                        setUserProperties(mapOf("device_id" to listOf(amplitudeId)))
                        sendUserProperties()
                        setUserProperty(
                            "versionCode",
                            listOf(analyticsProxy.deviceManager.progress.toString()),
                            this,
                        )
                    }
                }

                else -> {
                    Timber.Forest.d("handleAnalyticalSystems @ disabled, as device is not available yet: $trackingState")
                    analyticsController.tracker.trackingEnabled.set(false)
                    com.facebook.FacebookSdk.setAdvertiserIDCollectionEnabled(false)
                    com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false)
                }
            }
        }
    }

    override suspend fun updateAds(trackingState: TrackingSystemState) {
        when (trackingState.getSdkConsent(TrackingSystem.AdvId)) {
            // Only an explicit Enabled turns the advertising id on; Undefined is treated the same
            // as Disabled.
            Status.Enabled -> advIdManager.enableAdvertisingId()

            Status.Disabled,
            Status.Undefined,
            -> advIdManager.disableAdvertisingId()
        }
        return Unit
    }

    override suspend fun updateFirebase(trackingState: TrackingSystemState) {
        when (trackingState.getSdkConsent(TrackingSystem.Firebase)) {
            // Enabled and Disabled switch all six Firebase managers together.
            Status.Enabled -> {
                firebaseCrashlyticsManager.enable()
                firebaseMessagingManager.enable()
                firebasePerformanceManager.enable()
                firebaseRemoteConfigManager.enable()
                firebaseAnalyticsManager.enable()
                firebaseInstallationsManager.enable()
            }

            Status.Disabled -> {
                firebaseCrashlyticsManager.disable()
                firebaseMessagingManager.disable()
                firebasePerformanceManager.disable()
                firebaseRemoteConfigManager.disable()
                firebaseAnalyticsManager.disable()
                firebaseInstallationsManager.disable()
            }

            // Undefined consent disables only performance monitoring and leaves the other five
            // managers as they are.
            Status.Undefined -> {
                firebasePerformanceManager.disable()
            }
        }
        return Unit
    }
}
