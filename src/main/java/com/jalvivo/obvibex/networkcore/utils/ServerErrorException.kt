/*
 * A throwable that carries only a message; it extends Throwable directly.
 */
package com.jalvivo.obvibex.networkcore.utils

class ServerErrorException(message: String) : Throwable(message)
