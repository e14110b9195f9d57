/*
 * Maps known connection issues to the integer codes they are matched by.
 */
package com.jalvivo.obvibex.domainbracelets

enum class KnownConnectIssue(val code: Int) {
    NO_LOGIN_RESPONSE_COME(101),
    BOND_ERROR(2),
    BONDING_DECLINED(666),
}
