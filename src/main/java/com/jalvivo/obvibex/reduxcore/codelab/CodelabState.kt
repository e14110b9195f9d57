/*
 * Holds codelab screen state: a request status, a name and a counter, defaulting to idle and zero.
 */
package com.jalvivo.obvibex.reduxcore.codelab

data class CodelabState(
    val requestStatus: RequestStatus = RequestStatus.IdleStatus,
    val name: String = "",
    val counter: Int = 0,
) {
    sealed class RequestStatus {
        data object IdleStatus : RequestStatus() {
            override fun toString(): String = "Idle"
        }
    }
}
