// Stand-in for the AWS WAF mobile SDK's com.amazonaws.waf.mobilesdk.token.WAFToken, a token the provider obtained,
// which no registry serves. Holds only the member the app reads.
package com.amazonaws.waf.mobilesdk.token

class WAFToken(val value: String)
