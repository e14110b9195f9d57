/*
 * Holds one string that SendNorteTixDataAnalyticsUseCase passes to the repository's
 * clearProgramProgressCache.
 */
package nortetix

data class SendNorteTixDataAnalyticsRequest(val additionalLog: String)
