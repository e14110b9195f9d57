/*
 * Exception that carries only a message and adds no fields or behavior of its own.
 */
package com.jalvivo.obvibex.cyrinor.rest

class ServerException(message: String) : Exception(message)
