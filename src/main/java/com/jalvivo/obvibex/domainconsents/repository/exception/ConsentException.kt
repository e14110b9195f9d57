/*
 * Exception that carries a numeric code and appends it to the message as "(code=N)".
 */
package com.jalvivo.obvibex.domainconsents.repository.exception

class ConsentException(message: String, val code: Int) : Throwable("$message (code=$code)")
