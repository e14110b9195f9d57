/*
 * States of OneTrust initialization; only success carries a last downloaded location, which may be
 * null.
 */
package onetrust.state

sealed interface OneTrustStatus {
  data object Idle : OneTrustStatus
  data object Initializing : OneTrustStatus
  data object InitFailure : OneTrustStatus
  data class InitSuccess(val lastDownloadedLocation: String?) : OneTrustStatus
}
