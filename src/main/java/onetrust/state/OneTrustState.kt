/*
 * Pairs the OneTrust status with a nullable country code that overrides the downloaded location.
 */
package onetrust.state

data class OneTrustState(
  val status: OneTrustStatus,
  val overriddenCountryCode: String?,
)
