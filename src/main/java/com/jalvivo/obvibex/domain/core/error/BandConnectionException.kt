/*
 * Failure carrying a ConnectionFailSource and an integer error code. Equality comes from these
 * fields, and the message stays null.
 */
package com.jalvivo.obvibex.domain.core.error

public data class BandConnectionException(
    val source: ConnectionFailSource,
    val errorCode: Int,
) : Throwable()
