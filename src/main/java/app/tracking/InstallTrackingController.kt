package app.tracking

import analytics.AnalyticsInstaller
import android.app.Activity
import android.app.Application
import app.redux.ActionDispatcher
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import onboarding.autologin.InstallConfigDeepLinkParams
import onboarding.autologin.OnboardingAction

/**
 * Install attribution through AppsFlyer. The conversion data of the install is dispatched as
 * OnboardingAction.InstallConfigDataLoaded (a failure as InstallConfigLoadingFailed), and a
 * deep link that opened the app as OnboardingAction.DeepLinkSubReceived with its one-time token.
 */
class InstallTrackingController(
    private val application: Application,
    private val appsFlyerLib: AppsFlyerLib,
    private val actionDispatcher: ActionDispatcher,
) : AnalyticsInstaller, AppsFlyerConversionListener, DeepLinkListener {

    /**
     * Starts the SDK for the activity; one stopped by [deInit] is let run again first.
     */
    fun init(activity: Activity) {
        if (appsFlyerLib.isStopped) {
            appsFlyerLib.stop(false, application)
        }
        appsFlyerLib.init(APPS_FLYER_DEV_KEY, this, application)
        appsFlyerLib.subscribeForDeepLink(this)
        appsFlyerLib.start(activity)
    }

    override fun deInit() {
        appsFlyerLib.stop(true, application)
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        actionDispatcher.dispatch(OnboardingAction.InstallConfigDataLoaded(conversionData.orEmpty()))
    }

    override fun onConversionDataFail(error: String?) {
        actionDispatcher.dispatch(OnboardingAction.InstallConfigLoadingFailed(IllegalStateException(error)))
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) = Unit

    override fun onAttributionFailure(error: String?) = Unit

    override fun onDeepLinking(result: DeepLinkResult) {
        // Only a found deep link carries parameters; NOT_FOUND and ERROR dispatch nothing.
        if (result.status == DeepLinkResult.Status.FOUND) {
            val ott = result.deepLink?.getStringValue(OTT_KEY)
            actionDispatcher.dispatch(OnboardingAction.DeepLinkSubReceived(InstallConfigDeepLinkParams(ott)))
        }
    }

    companion object {
        private const val APPS_FLYER_DEV_KEY = "apps_flyer_dev_key"
        private const val OTT_KEY = "ott"
    }
}
