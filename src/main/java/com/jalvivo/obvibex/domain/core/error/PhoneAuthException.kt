/*
 * Carries the phone login error type, which is also put into the message.
 */
package com.jalvivo.obvibex.domain.core.error

public data class PhoneAuthException(
    val errorType: PhoneAuthCodeErrorType
) : Throwable("Failed to make phone auth (login)! Error type: $errorType.")
