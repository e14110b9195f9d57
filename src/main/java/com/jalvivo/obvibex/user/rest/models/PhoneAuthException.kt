/*
 * A Throwable carrying an integer code and an optional parsed error body.
 */
package com.jalvivo.obvibex.user.rest.models

data class PhoneAuthException(
    val code: Int = 0,
    val errorModel: PhoneAuthErrorModel? = null,
) : Throwable()
