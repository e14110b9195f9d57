/*
 * Holds a single token string as a request payload.
 */
package com.jalvivo.obvibex.data.network.request

data class FacebookRequest(
    val token: String
)
