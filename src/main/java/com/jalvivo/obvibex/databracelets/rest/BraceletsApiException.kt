/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.jalvivo.obvibex.databracelets.rest

class BraceletsApiException(message: String) : Exception(message)
