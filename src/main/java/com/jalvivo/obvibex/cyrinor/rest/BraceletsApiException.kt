/*
 * Exception that carries only a message and adds no fields or behavior of its own.
 */
package com.jalvivo.obvibex.cyrinor.rest

class BraceletsApiException(message: String) : Exception(message)
