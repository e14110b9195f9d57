/*
 * Band action carrying an IntercomViewSource; instances with the same source compare equal.
 */
package analytics.bracelet

import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

data class AcceptConsentClicked2(val source: IntercomViewSource) : BandAction
