/*
 * Builds the web user page URL by filling a string resource's format placeholders with the web app
 * base URL and a token.
 */
package app.consent.nav

import android.content.Context
import app.repositories.WebAppUrlProvider
import com.jalvivo.workoutme.R

internal class WebAppLinkProvider(
    private val context: Context,
    private val webAppUrlProvider: WebAppUrlProvider
) {

    /**
     * getString fills the placeholders positionally: webAppUrl goes first and token second.
     */
    fun getWebUserUrl(token: String): String =
        context.resources.getString(R.string.pdm_web_user_url, webAppUrlProvider.webAppUrl, token)
}
