/*
 * Contract for pushing resolved tracking-consent state to Firebase, ads, analytics and OneSignal
 * integrations.
 */
package app.di.provider2

interface TrackingConsentMiddleware {
    suspend fun updateFirebase(trackingSystemState: TrackingSystemState)
    suspend fun updateAds(trackingSystemState: TrackingSystemState)
    suspend fun updateAnalyticalSystems(trackingSystemState: TrackingSystemState)
    suspend fun updateOneSignal(trackingSystemState: TrackingSystemState)
}
