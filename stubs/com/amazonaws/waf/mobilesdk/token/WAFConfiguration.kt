// Stand-in for the AWS WAF mobile SDK's com.amazonaws.waf.mobilesdk.token.WAFConfiguration, the token provider's
// settings, which no registry serves. Holds only the members the app calls; it keeps the settings and talks to no
// service.
package com.amazonaws.waf.mobilesdk.token

import java.net.URL

/**
 * Settings are gathered through Builder, whose setters each store one value and return the
 * builder; build() copies them into read-only fields, unset ones staying null, false or zero.
 */
class WAFConfiguration private constructor(
    val applicationIntegrationURL: URL?,
    val domainName: String?,
    val backgroundRefreshEnabled: Boolean,
    val maxRetryCount: Int,
    val setTokenCookie: Boolean,
    val tokenRefreshDelaySec: Long,
) {
    class Builder {
        private var applicationIntegrationURL: URL? = null
        private var domainName: String? = null
        private var backgroundRefreshEnabled: Boolean = false
        private var maxRetryCount: Int = 0
        private var setTokenCookie: Boolean = false
        private var tokenRefreshDelaySec: Long = 0L

        fun applicationIntegrationURL(url: URL): Builder = apply { applicationIntegrationURL = url }

        fun domainName(domainName: String): Builder = apply { this.domainName = domainName }

        fun backgroundRefreshEnabled(enabled: Boolean): Builder = apply { backgroundRefreshEnabled = enabled }

        fun maxRetryCount(count: Int): Builder = apply { maxRetryCount = count }

        fun setTokenCookie(enabled: Boolean): Builder = apply { setTokenCookie = enabled }

        fun tokenRefreshDelaySec(seconds: Long): Builder = apply { tokenRefreshDelaySec = seconds }

        fun build(): WAFConfiguration = WAFConfiguration(
            applicationIntegrationURL,
            domainName,
            backgroundRefreshEnabled,
            maxRetryCount,
            setTokenCookie,
            tokenRefreshDelaySec,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
