/*
 * Builds store URL strings for a click id. With a token, it first asks the deep-link provider for
 * a web store link, using the statistics or the regular variant. If that call returns null, or
 * there is no token, it formats a localized template with the store URL and the click id instead.
 * The fromStatistic flag picks the variant in both the provider call and the template.
 */
package app.storelink

import app.locale.formatting.LocalizedStrings
import app.repositories.StoreUrlProvider
import bracelets.di.DeepLinkProvider
import com.jalvivo.workoutme.R

class StoreLinkBuilder(
    private val localizationProvider: LocalizedStrings,
    private val linkProvider: DeepLinkProvider,
    private val storeUrlProvider: StoreUrlProvider
) {

    /**
     * Example: with fromStatistic false and a null token, the result is the
     * band_store_link_for_app_user template filled with storeUrl and clickId.
     */
    fun buildStoreLink(token: String?, clickId: String, fromStatistic: Boolean): String =
        if (fromStatistic) {
            if (token != null) {
                // When the provider returns null, this falls back to the same string as the
                // no-token branch below.
                linkProvider.getStatisticsWebStoreLink(
                    token,
                    clickId
                ) ?: localizationProvider.getString(
                    R.string.band_store_link_from_statistics_for_app_user,
                    storeUrlProvider.storeUrl,
                    clickId
                )
            } else {
                localizationProvider.getString(
                    R.string.band_store_link_from_statistics_for_app_user,
                    storeUrlProvider.storeUrl,
                    clickId
                )
            }
        } else {
            if (token != null) {
                linkProvider.getWebStoreLink(
                    token,
                    clickId
                ) ?: localizationProvider.getString(
                    R.string.band_store_link_for_app_user,
                    storeUrlProvider.storeUrl,
                    clickId
                )
            } else {
                localizationProvider.getString(
                    R.string.band_store_link_for_app_user,
                    storeUrlProvider.storeUrl,
                    clickId
                )
            }
        }

    /**
     * Never consults the link provider, so it always returns the same string that buildStoreLink
     * gives for a null token.
     */
    fun buildAppStoreLink(clickId: String, fromStatistic: Boolean): String =
        if (fromStatistic) {
            localizationProvider.getString(
                R.string.band_store_link_from_statistics_for_app_user,
                storeUrlProvider.storeUrl,
                clickId
            )
        } else {
            localizationProvider.getString(
                R.string.band_store_link_for_app_user,
                storeUrlProvider.storeUrl,
                clickId
            )
        }

}
