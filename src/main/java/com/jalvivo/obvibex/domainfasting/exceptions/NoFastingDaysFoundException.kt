/*
 * Declares one shared exception instance with no message or cause.
 */
package com.jalvivo.obvibex.domainfasting.exceptions

object NoFastingDaysFoundException : Exception()
