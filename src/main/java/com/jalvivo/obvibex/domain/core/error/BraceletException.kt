/*
 * Failure carrying an integer code and a text reason. Equality uses both, and the Throwable
 * message stays null.
 */
package com.jalvivo.obvibex.domain.core.error

public data class BraceletException(
    val code: Int,
    val reason: String,
) : Throwable()
