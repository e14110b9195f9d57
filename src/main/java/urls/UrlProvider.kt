package urls

import android.net.Uri
import app.repositories.WebAppUrlProvider

/**
 * Builds the links into the web app, on the web app address the settings hold.
 */
class UrlProvider(private val webAppUrlProvider: WebAppUrlProvider) {

    /** The web app's subscription page, with the params as query parameters. */
    fun buildUrl(params: ManageSubscriptionUrlParams): String =
        Uri.parse(webAppUrlProvider.webAppUrl).buildUpon()
            .appendPath("subscription")
            .appendQueryParameter("token", params.oneTimeToken)
            .appendQueryParameter("remarketing_id", params.remarketingId)
            .appendQueryParameter("referrer", params.referrer)
            .build()
            .toString()
}
