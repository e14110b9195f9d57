/*
 * Singleton action whose printed name ProvideConsentScreenRevisited also uses, though the two
 * never compare equal.
 */
package analytics.bracelet

data object ProvideConsentScreenViewed : BandAction
