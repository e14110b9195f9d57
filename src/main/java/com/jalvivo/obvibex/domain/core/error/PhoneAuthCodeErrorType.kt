package com.jalvivo.obvibex.domain.core.error

/**
 * This enum represents the types of errors that can occur during the phone authentication code verification process.
 */
public enum class PhoneAuthCodeErrorType {
    /**
     * The request was not accepted.
     */
    BAD_REQUEST,

    /**
     * The entered code is wrong.
     */
    INVALID_CODE,

    /**
     * The code has expired.
     */
    EXPIRED_CODE,

    /**
     * You are making too many attempts.
     */
    TOO_MANY_ATTEMPTS,

    /**
     * The code has a wrong format.
     */
    CODE_WRONG_FORMAT,

    /**
     * The phone number has a wrong format.
     */
    PHONE_NUMBER_WRONG_FORMAT,

    /**
     * The error is not one of the defined types.
     */
    UNKNOWN
}
