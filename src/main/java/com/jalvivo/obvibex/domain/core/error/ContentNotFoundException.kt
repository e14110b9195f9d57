/*
 * As a data class, instances with equal messages compare equal.
 */
package com.jalvivo.obvibex.domain.core.error

data class ContentNotFoundException(override val message: String?) : Exception(message)
