/*
 * Signals a purchase validation failure; equality, hash code and text all depend only on the
 * message.
 */
package com.jalvivo.obvibex.alrero.repository.validation.exceptions

class PurchaseValidationException(override val message: String) : Exception() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseValidationException) return false
        // Cause and stack trace are ignored, so failures thrown from different places with the
        // same text compare equal.
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "PurchaseValidationException(message=$message)"
    }
}
