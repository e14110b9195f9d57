package app.startup2

import agreement.AgreementState
import app.analytics.events6.PushNotificationOpenEvent
import app.analytics8.AnalyticsTracker
import app.deeplink3.DeepLink
import app.deeplink3.LaunchModel
import profilesync.LoadState
import app.insights2.PushNotificationOpenEvent as InsightsPushNotificationOpenEvent

/**
 * The work behind AppLaunchMiddlewareImpl (written from its callers): a launch from one of the
 * app's own notifications is tracked as that notification opened. Nothing in the tree says more of
 * the launch, its deep link or its state, so those calls do nothing.
 */
class AppLaunchHandler(
    private val analyticsTracker: AnalyticsTracker,
) : AppLaunchMiddleware {

    override fun trackLaunch(launchModel: LaunchModel) {
        val event = when (launchModel) {
            is LaunchModel.InsightsLaunchModel -> InsightsPushNotificationOpenEvent()
            is LaunchModel.PelbeVikLaunchModel -> localPushOpened("workout_reminder", launchModel.text)
            is LaunchModel.LocalFastingLaunchModel -> localPushOpened("fasting", launchModel.text)
            is LaunchModel.SimpleNotificationLaunchModel -> localPushOpened(launchModel.title, launchModel.message)
            else -> null
        }
        event?.let { analyticsTracker.track(it) }
    }

    override suspend fun onAppLaunch() = Unit

    override suspend fun handleDeepLink(
        deepLink: DeepLink,
        userPropertiesLoadState: LoadState.Loaded,
        agreementState: AgreementState.HasAgreementStatus,
    ) = Unit

    override fun resetLaunchState() = Unit

    private fun localPushOpened(category: String, text: String) =
        PushNotificationOpenEvent(pushId = "", type = "local", pushCategory = category, pushText = text)
}
