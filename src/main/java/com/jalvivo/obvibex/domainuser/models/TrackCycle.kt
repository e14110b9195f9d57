/*
 * Pairs each integer id with a nullable flag, so the answer has three states.
 */
package com.jalvivo.obvibex.domainuser.models

enum class TrackCycle(val id: Int, val value: Boolean?) {
    NO(id = 1, value = false),
    YES(id = 2, value = true),
    /**
     * UNDEFINED maps to null rather than false.
     */
    UNDEFINED(id = 3, value = null)
}
