/*
 * Pairs each known connection issue with a fixed integer code. The two codes, 101 and 2, are not
 * contiguous.
 */
package com.jalvivo.obvibex.domain.core.error

public enum class KnownConnectIssue(public val code: Int) {
    ERROR_CODE_NO_LOGIN_RESPONSE_COME(101),
    ERROR_CODE_BOND_ERROR(2)
}
