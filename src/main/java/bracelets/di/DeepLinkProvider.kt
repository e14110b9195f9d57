package bracelets.di

import com.jalvivo.workoutme.R
import android.content.Context
import app.repositories.WebAppUrlProvider

/**
 * Holds a Context and a WebAppUrlProvider; BandNavigator takes one as a constructor argument.
 */
class DeepLinkProvider(
    private val context: Context,
    private val webAppUrlProvider: WebAppUrlProvider
) {
    /** The web app's band store page for a signed-in user (one-time token) coming from statistics. */
    fun getStatisticsWebStoreLink(token: String, clickId: String): String? =
        context.getString(R.string.band_web_store_link_from_statistics, webAppUrlProvider.webAppUrl, token, clickId)

    /** The web app's band store page for a signed-in user (one-time token). */
    fun getWebStoreLink(token: String, clickId: String): String? =
        context.getString(R.string.band_web_store_link, webAppUrlProvider.webAppUrl, token, clickId)
}
