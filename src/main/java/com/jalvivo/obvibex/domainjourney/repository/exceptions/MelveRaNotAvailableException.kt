/*
 * Singleton exception without a message; every throw reuses one instance.
 */
package com.jalvivo.obvibex.domainjourney.repository.exceptions

object MelveRaNotAvailableException : Exception()
