/*
 * Bracelet login progress states, each mapped to an integer code.
 */
package com.jalvivo.obvibex.domainbracelets.interactors.handler

internal enum class V101LoggingState(val value: Int) {
    V101_STATE_INITIAL(0),
    V101_STATE_LOGING(91),
    V101_STATE_BONDING(2),
    V101_STATE_LOGIN(3)
}
