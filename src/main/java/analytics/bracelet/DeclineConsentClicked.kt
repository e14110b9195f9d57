/*
 * Same shape as AcceptConsentClicked2, but a separate type, so it never equals that action.
 */
package analytics.bracelet

import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

data class DeclineConsentClicked(val source: IntercomViewSource) : BandAction
