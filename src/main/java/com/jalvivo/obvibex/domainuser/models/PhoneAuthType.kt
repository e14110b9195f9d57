/*
 * Separates two phone authentication flows, SIGN_IN and SIGN_UP, as plain constants.
 */
package com.jalvivo.obvibex.domainuser.models

enum class PhoneAuthType {
    SIGN_IN,
    SIGN_UP
}
