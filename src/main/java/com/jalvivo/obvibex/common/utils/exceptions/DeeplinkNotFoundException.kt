/*
 * Exception for a missing deep link; all instances compare equal, share hash 0 and carry no
 * message.
 */
package com.jalvivo.obvibex.common.utils.exceptions

class DeeplinkNotFoundException : Exception() {

    override val message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DeeplinkNotFoundException
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "DeeplinkNotFoundException(message=null)"
}
