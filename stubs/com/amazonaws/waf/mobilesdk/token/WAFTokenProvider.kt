// Stand-in for the AWS WAF mobile SDK's com.amazonaws.waf.mobilesdk.token.WAFTokenProvider, which no registry
// serves. Holds only the members the app calls. It obtains no token from any service, so getToken() answers none
// (null), and the app's WAF loader sends its "no token" marker.
package com.amazonaws.waf.mobilesdk.token

import android.content.Context

class WAFTokenProvider(
    private val context: Context,
    private val configuration: WAFConfiguration,
) {
    /** No service is asked: there is no token. */
    fun getToken(): WAFToken? = null
}
