/*
 * Builds a tracking link. The base link is moved onto the web app's host when a token is given and
 * onto the store's host otherwise, then tagged with UTM query parameters.
 */
package app.repositories

import android.net.Uri
import com.jalvivo.obvibex.common.utils.store.UtmParameter
import di.factory.ClickIdProvider

class CaltaTixLinkBuilder(
    private val storeUrlProvider: StoreUrlProvider,
    private val webAppUrlProvider: WebAppUrlProvider,
    private val clickIdProvider: ClickIdProvider
) {

    fun buildLink(
        baseLink: String,
        equipmentId: String,
        equipmentSource: CaltaTix,
        token: String?
    ): String {

        // With a token the link points to the web app, otherwise to the store
        val uri = token?.run {
            Uri.parse(webAppUrlProvider.webAppUrl)
        } ?: run {
            Uri.parse(storeUrlProvider.storeUrl)
        }
        // A URL without an authority, such as a bare host string, parses to a path, and that path
        // is then used as the host.
        val ds = uri.authority ?: uri.path

        // Only the authority changes, and the base link's scheme, path and any query stay as they
        // were.
        val fds = Uri.parse(baseLink).buildUpon()
            .authority(ds)
            .build()
            .toString()

        val uriBuilder = Uri.parse(fds).buildUpon()
        uriBuilder.appendQueryParameter(UtmParameter.SOURCE.key, "app_android")
        // For example, equipmentId 12 gives workout_preview_12.
        uriBuilder.appendQueryParameter(
            UtmParameter.MEDIUM.key,
            "workout_preview_$equipmentId"
        )
        uriBuilder.appendQueryParameter(UtmParameter.CAMPAIGN.key, "general")
        uriBuilder.appendQueryParameter(
            UtmParameter.CONTENT.key,
            equipmentSource.workoutId.toString()
        )
        uriBuilder.appendQueryParameter(UtmParameter.CLICK_ID.key, clickIdProvider.clickID)

        if (token != null) {
            uriBuilder.appendQueryParameter(UtmParameter.TOKEN.key, token)
        }

        return uriBuilder.build().toString()
    }
}
