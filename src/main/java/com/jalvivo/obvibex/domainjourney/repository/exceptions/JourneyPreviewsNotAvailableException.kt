/*
 * Singleton exception whose fixed message reports that no journey previews were found.
 */
package com.jalvivo.obvibex.domainjourney.repository.exceptions

object JourneyPreviewsNotAvailableException : Exception("No journey previews found")
