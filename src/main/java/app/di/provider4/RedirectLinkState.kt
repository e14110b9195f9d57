/*
 * Redirect link status; only Available carries the link that OpenLinkEffect opens.
 */
package app.di.provider4

sealed class RedirectLinkState {
    data object Loading : RedirectLinkState()
    data class Available(val link: String) : RedirectLinkState()
    data object NotAvailable : RedirectLinkState()
}
