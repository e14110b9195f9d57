package app.di.providers4

import okhttp3.HttpUrl

/**
 * Builds the link a subscription redirect opens: the redirect address with the one-time login
 * token as its "ott" query parameter, so the web page signs the user in. Without a redirect
 * address there is no link (null); without a token the address is returned as it is.
 */
class SubscriptionRedirectLinkBuilder {

    fun buildLink(ottToken: String?, redirectLink: HttpUrl?): String? {
        val link = redirectLink ?: return null
        return if (ottToken == null) {
            link.toString()
        } else {
            link.newBuilder().addQueryParameter(OTT_PARAMETER, ottToken).build().toString()
        }
    }

    private companion object {
        const val OTT_PARAMETER = "ott"
    }
}
