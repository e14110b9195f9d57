/*
 * Exception carrying only a message; data-class equality compares that message.
 */
package com.jalvivo.obvibex.alrero.repository

data class PurchaseValidationException(override val message: String) : Exception()
