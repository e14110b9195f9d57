/*
 * A plain Exception subtype whose message may be null.
 */
package com.jalvivo.obvibex.networkcore.utils

internal class RetryException(message: String?) : Exception(message)
