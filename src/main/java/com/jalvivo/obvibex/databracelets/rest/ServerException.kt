/*
 * Checked exception holding just a message; it takes no cause.
 */
package com.jalvivo.obvibex.databracelets.rest

class ServerException(message: String) : Exception(message)
