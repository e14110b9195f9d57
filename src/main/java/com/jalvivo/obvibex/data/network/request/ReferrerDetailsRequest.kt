/*
 * Carries one integer referrer identifier as a request payload.
 */
package com.jalvivo.obvibex.data.network.request

data class ReferrerDetailsRequest(val referrerId: Int)
