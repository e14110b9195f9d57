/*
 * Action carrying two checkbox states, analytics and service, as booleans.
 */
package analytics.bracelet

data class CloseConsentClicked(
    val analyticsChecked: Boolean,
    val serviceChecked: Boolean,
) : BandAction
