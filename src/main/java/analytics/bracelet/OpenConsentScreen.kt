/*
 * Payload-free singleton action; as a data object it prints its own name.
 */
package analytics.bracelet

data object OpenConsentScreen : BandAction
