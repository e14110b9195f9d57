/*
 * A single shared instance that any catch of UnknownHostException also catches.
 */
package com.jalvivo.obvibex.domain.core.error

import java.net.UnknownHostException

internal object NoConnectionException : UnknownHostException()
