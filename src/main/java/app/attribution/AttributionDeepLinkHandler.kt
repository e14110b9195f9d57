/*
 * Turns install attribution data into an install config and dispatches it, unless onboarding is
 * already loaded. It reads string fields from the attribution map and reports the campaign to the
 * tracker when a third deep-link value exists. It then picks a Samsung or Google Play config by
 * substring match on the ad set or campaign, and sends the result as a saved derived config.
 */
package app.attribution

import app.di.client.RemarketingMapper
import app.redux.ActionDispatcher
import billing.pricing.GooglePlayConfig
import billing.pricing.SamsungConfig
import onboarding.autologin.InstallConfigMiddleware
import onboarding.autologin.OnboardingAction
import onboarding.autologin.InstallConfigState as OnboardingState
import mimedex.MimeDexTracker

class AttributionDeepLinkHandler(
    private val actionDispatcher: ActionDispatcher,
    private val remarketingMapper: RemarketingMapper,
    private val appsFlyerAnalytics: MimeDexTracker,
) : InstallConfigMiddleware {


    override suspend fun handle(attributionData: Map<String, Any?>, state: OnboardingState) {
        // In LoadedState nothing is read or dispatched; every other state builds and saves a
        // config.
        return when (state) {
            is OnboardingState.LoadedState -> {
                //no-op
            }

            else -> {
                // A missing or null af_sub2 becomes an empty string, unlike the fields below,
                // where a missing key becomes the text "null" through toString.
                val media = (attributionData.getOrDefault("af_sub2", null) ?: "").toString()
                val advertisingId = attributionData["campaign"].toString()
                val deepLinkSub3 = attributionData["deep_link_sub3"]?.toString()
                // The campaign is tracked only when deep_link_sub3 is present and non-null.
                deepLinkSub3?.let { appsFlyerAnalytics.trackCampaign(it, advertisingId) }
                val adset = attributionData["af_adset"].toString()
                val adNetwork = attributionData["media_source"].toString()
                val deepLinkValue = attributionData["deep_link_value"].toString()
                val deepLinkSub1 = attributionData["deep_link_sub1"].toString()
                val deepLinkSub2 = attributionData["deep_link_sub2"]?.toString()
                val mediaSource = attributionData["media_source"].toString()
                val samsungWebCampaigns = listOf("samsung_google_play").filter { it.isNotEmpty() }

                // The ad set is matched first, the campaign only when no ad set matches
                val samsungCampaign = when {
                    // Matching is case-sensitive and by substring, so an ad set of
                    // "fb_samsung_google_play_1" matches while "Samsung_Google_Play" does not.
                    samsungWebCampaigns.any {
                        adset.contains(
                            it,
                            ignoreCase = false
                        )
                    } -> samsungWebCampaigns.first {
                        adset.contains(
                            it,
                            ignoreCase = false
                        )
                    }

                    samsungWebCampaigns.any {
                        advertisingId.contains(
                            it,
                            ignoreCase = false
                        )
                    } -> samsungWebCampaigns.first {
                        advertisingId.contains(
                            it,
                            ignoreCase = false
                        )
                    }

                    else -> ""
                }
                // Only a matched Samsung campaign builds SamsungConfig, which keeps just the media
                // source; every other case carries all fields in GooglePlayConfig.
                val config = if (samsungCampaign == "samsung_google_play") {
                    SamsungConfig(adNetwork)
                } else {
                    GooglePlayConfig(
                        campaign = advertisingId,
                        pid = adNetwork,
                        authData = media,
                        deepLinkValue = deepLinkValue,
                        deepLinkSub1 = deepLinkSub1,
                        deepLinkSub2 = deepLinkSub2,
                        deepLinkSub3 = deepLinkSub3,
                        appsFlyerMediaSource = mediaSource
                    )
                }

                // Reached for every non-loaded state, even when all keys are missing.
                actionDispatcher.dispatch(OnboardingAction.DerivedInstallConfigSaved(config))
            }
        }
    }
}
