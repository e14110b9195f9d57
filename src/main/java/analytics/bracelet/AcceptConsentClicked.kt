/*
 * Action value recording consent acceptance and whether the analytics box was checked.
 */
package analytics.bracelet

data class AcceptConsentClicked(val analyticsChecked: Boolean) : BandAction
