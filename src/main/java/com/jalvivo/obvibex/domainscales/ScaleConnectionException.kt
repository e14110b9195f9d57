/*
 * Throwable with no message that carries only the ConnectionFailReason, in a data class.
 */
package com.jalvivo.obvibex.domainscales

public data class ScaleConnectionException(val reason: ConnectionFailReason) : Throwable()
